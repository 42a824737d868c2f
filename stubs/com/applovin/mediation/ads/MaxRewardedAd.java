// Stand-in for the AppLovin MAX SDK's rewarded ad (the real SDK is not available here): one instance per ad unit id,
// loading and showing like the MaxInterstitialAd stand-in, with one fixed reward (label "coins", amount 5) granted
// between displayed and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxInterstitialAd {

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

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = instances.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
        super.setListener(listener);
    }

    @Override
    void reward() {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, REWARD);
    }
}
