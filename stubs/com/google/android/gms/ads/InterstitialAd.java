// Stand-in for the AdMob SDK's InterstitialAd (the real SDK is not available here): loadAd calls
// the listener at once (code 1, "invalid request" on an empty unit id); show on a loaded ad runs
// opened then closed and leaves the ad unloaded, and does nothing on an ad not loaded. The unit id
// can be set only once, as in the SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit id can be set only once on an InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The listener runs before loadAd returns, while the AdMob SDK delivers onAdLoaded or
     * onAdFailedToLoad later, once the ad request completes.
     */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(new LoadAdError(1, "invalid request"));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Used up before the callbacks, so a load started from onAdClosed is not undone.
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
