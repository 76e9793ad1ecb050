/*
 * Checks the condition up to 250 times, sleeping 20 ms and draining the main looper between
 * checks. A caller therefore waits about five seconds at most before the final assertion fails.
 */
package taldelor.creativephotolab;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until work from background threads (AsyncTask) has landed. */
public final class LooperWait {
    private LooperWait() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
