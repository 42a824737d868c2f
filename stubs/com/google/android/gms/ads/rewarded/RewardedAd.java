// Stand-in for the AdMob SDK's RewardedAd (the real SDK is not available here): every ad grants
// one fixed reward, type "coins" and amount 5. loadAd calls back at once (code 1, "invalid
// request" on an empty unit id); show on a loaded ad runs opened, reward, closed and leaves the
// ad unloaded, and on an ad not loaded calls onRewardedAdFailedToShow (code 0, "ad not loaded").
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public String getType() {
            return "coins";
        }

        @Override
        public int getAmount() {
            return 5;
        }
    };

    private final String adUnitId;
    private boolean loaded = false;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored and the callback runs before loadAd returns, while the AdMob SDK
     * calls back later and takes the reward from the ad unit's settings instead of a fixed value.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(new LoadAdError(1, "invalid request"));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError(0, "ad not loaded"));
            return;
        }
        // Used up before the callbacks, so a load started from onRewardedAdClosed is not undone.
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(REWARD);
        callback.onRewardedAdClosed();
    }
}
