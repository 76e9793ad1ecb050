// Stand-in for the Facebook ad SDK's native-ads manager: a(q.a) sets the listener, a(m.b) loads.
// Ads never fill here, so the listener is never called.
package com.facebook.ads;

import android.content.Context;

public class q {
    public q(Context context, String placementId, int count) {
    }

    public void a(a listener) {
    }

    public void a(m.b cachePolicy) {
    }

    public interface a {
        void a();

        void a(AdError adError);
    }
}
