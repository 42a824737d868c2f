// Stand-in for the AppLovin MAX SDK's rewarded ad (the real SDK is not available here): one instance per ad unit id;
// an empty or null id fails to load (code 1, "invalid request"), any other id loads at once; showing a loaded ad calls
// displayed, then rewarded with one fixed reward (label "coins", amount 5), then hidden, and unloads it; showing an
// ad that is not ready calls onAdDisplayFailed (code 1). Callbacks run on the calling thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private static final MaxReward REWARD = new MaxReward() {
        @Override
        public int getAmount() {
            return 5;
        }

        @Override
        public String getLabel() {
            return "coins";
        }
    };

    private final String adUnitId;
    private final MaxAd ad;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = () -> adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = instances.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            listener.onUserRewarded(ad, REWARD);
            listener.onAdHidden(ad);
        }
    }
}
