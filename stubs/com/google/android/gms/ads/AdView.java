// Stand-in for the AdMob banner view: it sits in the layouts and never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequest;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad server is reached here: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
