// Stand-in for the AppLovin MAX SDK's interstitial (the real SDK is not available here): an empty or null ad unit
// id fails to load (code 1, "invalid request"), any other id loads at once; showing a loaded ad calls displayed then
// hidden and unloads it, showing an ad that is not ready calls onAdDisplayFailed (code 1); destroy drops the
// listener and the ad. Callbacks run on the calling thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final String adUnitId;
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onAdLoaded(ad);
        } else {
            listener.onAdLoadFailed(adUnitId, 1);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad, 1);
            }
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            reward();
            listener.onAdHidden(ad);
        }
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    /** An interstitial grants nothing; MaxRewardedAd grants its reward here. */
    void reward() {
    }
}
