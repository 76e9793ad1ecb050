package unnamed;

import android.graphics.BitmapFactory;

/**
 * Picks the decode sample size for a target size.
 */
public final class BitmapSampler {

    private BitmapSampler() {
    }

    /**
     * The largest power of two that keeps both decoded sides at least as large as the target;
     * 1 when the image is no larger than the target.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
