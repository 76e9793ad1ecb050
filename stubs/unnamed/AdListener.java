// Stand-in for the ad SDK's interstitial callbacks. The stand-in ads never call them.
package unnamed;

public interface AdListener {
    void onAdReady();

    void onAdError(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}
