// Stand-in for the AppLovin MAX SDK's banner view (the real SDK is not available here): an empty FrameLayout; an
// empty or null ad unit id fails to load (code 1, "invalid request"), any other id loads at once; auto refresh is
// only written to logcat (tag "MaxAdView"). Callbacks run on the calling thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (adUnitId != null && !adUnitId.isEmpty()) {
            listener.onAdLoaded(ad);
        } else {
            listener.onAdLoadFailed(adUnitId, 1);
        }
    }

    public void startAutoRefresh() {
        Log.v("MaxAdView", "startAutoRefresh");
    }

    public void stopAutoRefresh() {
        Log.v("MaxAdView", "stopAutoRefresh");
    }
}
