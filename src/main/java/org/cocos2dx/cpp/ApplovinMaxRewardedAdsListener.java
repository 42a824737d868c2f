/*
 * Forwards MAX rewarded-ad callbacks to ApplovinMaxAdsManager's native hooks: a load, a load
 * failure with the code as a decimal string, the granted reward and the close. The reward
 * (onUserRewarded) and the close (onAdHidden) arrive as separate SDK calls. ApplovinMaxTest
 * expects the reward before the close. Displays, clicks and display failures are only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Reports the MAX rewarded ad to ApplovinMaxAdsManager under the fixed name "ApplovinMaxAd".
 */
class ApplovinMaxRewardedAdsListener implements MaxRewardedAdListener {

    private static final String TAG = ApplovinMaxRewardedAdsListener.class.getSimpleName();
    private static final String placementName = "ApplovinMaxAd";

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded");
        ApplovinMaxAdsManager.onRewardedAdLoaded(placementName);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        Log.v(TAG, "onAdLoadFailed errorCode: " + errorCode);
        ApplovinMaxAdsManager.onRewardedError(placementName, String.valueOf(errorCode));
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.v(TAG, "onUserRewarded amount: " + reward.getAmount());
        // The amount widens to the native double parameter, so an amount of 5 reaches native code
        // as 5.0, which is the value ApplovinMaxTest asserts.
        ApplovinMaxAdsManager.onRewardedVideoCompleted(reward.getAmount(), placementName);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden");
        // Only the close is reported here; a viewer who closes without earning a reward gives
        // native code a close with no completion before it.
        ApplovinMaxAdsManager.onRewardedVideoClosed(placementName);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(TAG, "onAdDisplayed");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.v(TAG, "onAdClicked");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        Log.v(TAG, "onAdDisplayFailed errorCode: " + errorCode);
    }
}
