// Stand-in for the Facebook ad SDK's native ad types; b names what a load caches.
package com.facebook.ads;

public class m {
    public enum b {
        e
    }
}
