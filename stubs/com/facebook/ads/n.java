// Stand-in for the Facebook ad SDK's native ad view: an empty view, since ads never fill here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class n extends View {
    public n(Context context, q manager, o.a type) {
        super(context);
    }
}
