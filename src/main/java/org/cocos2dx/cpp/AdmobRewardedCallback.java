/*
 * Reports rewarded-ad open, close and earned-reward events to FirebaseManager under the placement
 * name "Rewarded". Close and reward are also written to Android's verbose log.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class AdmobRewardedCallback extends RewardedAdCallback {

    private static String logTag = "t";
    private static String placementName = "Rewarded";

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {

    }

    @Override
    public void onRewardedAdClosed() {

        Log.v(logTag, "admob java onRewardedVideoAdClosed");
        FirebaseManager.onFireAdmobRewardedVideoAdClosed(placementName);
    }

    @Override
    public void onRewardedAdOpened() {

        FirebaseManager.onFireAdmobRewardedVideoAdOpened(placementName);

    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem item) {

        Log.v(logTag, "admob java onRewarded! currency: " + item.getType() + "  amount: " + item.getAmount());

        // Unlike the interstitial listener, currency and amount come from the RewardItem the SDK
        // passes in.
        FirebaseManager.onFireAdMobRewarded(placementName, item.getType(), item.getAmount());
    }
}
