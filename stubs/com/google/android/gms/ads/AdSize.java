// Stand-in for the AdMob SDK's AdSize (the real SDK is not available here): only the BANNER
// constant, with no dimensions.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * The AdMob SDK's BANNER is 320 by 50 density-independent pixels.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
