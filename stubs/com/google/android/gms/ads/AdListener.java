// Stand-in for the AdMob SDK's AdListener (the real SDK is not available here): every event is
// an empty method for subclasses to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
