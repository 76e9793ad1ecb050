// Stand-in for the Facebook ad SDK's ad handle.
package com.facebook.ads;

public interface Ad {
}
