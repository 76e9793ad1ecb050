// Stand-in for the Facebook ad SDK's interstitial: a() loads, b() answers whether it is loaded,
// c() shows. Ads never fill here, so b() is false, nothing is shown and no listener is called.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
