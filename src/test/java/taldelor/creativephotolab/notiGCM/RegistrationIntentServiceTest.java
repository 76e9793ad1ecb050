/*
 * Drives the home screen through creation, start and resume under Robolectric, takes the service
 * intent it started, and runs that service's work directly. It then expects the shared device
 * token to be set and to equal the value saved under "device_token" in the default preferences.
 */
package taldelor.creativephotolab.notiGCM;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taldelor.creativephotolab.activity.EnterActivity;
import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void theTokenReachesTheResumedHomeScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Cleared first so a token left by earlier code cannot satisfy the not-null check.
        AppUtils.deviceToken = null;
        EnterActivity home = Robolectric.buildActivity(EnterActivity.class).setup().get();
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class, started).create().get();
        // Called on the test thread, so the work has finished before the asserts; idling the main
        // looper then runs anything it posted there.
        service.onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AppUtils.deviceToken);
        assertEquals(AppUtils.deviceToken,
                PreferenceManager.getDefaultSharedPreferences(home).getString("device_token", null));
    }
}
