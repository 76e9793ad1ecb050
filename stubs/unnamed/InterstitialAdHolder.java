// Stand-in for the ad SDK's interstitial: ads never fill here, so it is never loaded and shows
// nothing. A load calls no listener back (onAdReady loads again, which would never end).
package unnamed;

import android.content.Context;

public class InterstitialAdHolder {
    public InterstitialAdHolder(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
