// Stand-in for the AdMob SDK's FullScreenContentCallback (the real SDK is not available here):
// every event is an empty method for subclasses to override.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
