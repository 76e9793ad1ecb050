// Stand-in for the Facebook ad SDK's native ad view types; a is the view's height.
package com.facebook.ads;

public class o {
    public enum a {
        HEIGHT_120
    }
}
