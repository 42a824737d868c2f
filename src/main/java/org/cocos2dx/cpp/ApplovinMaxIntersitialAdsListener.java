/*
 * Routes the plain MAX interstitial through the same native path as the rewarded ad. A load and a
 * load failure use ApplovinMaxAdsManager's rewarded hooks, and hiding the ad fires both the
 * completion hook and the close hook. Display failures are only logged, so native code gets
 * neither a close nor an error in that case.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Reports the MAX interstitial through ApplovinMaxAdsManager's rewarded hooks under the name
 * "ApplovinMaxAd"; a close counts as a completed view worth 10, reported before the close.
 */
class ApplovinMaxIntersitialAdsListener implements MaxAdListener {

    private static final String TAG = ApplovinMaxIntersitialAdsListener.class.getSimpleName();
    /**
     * Same name the rewarded listener passes, so native code sees both ad kinds under one
     * placement.
     */
    private static final String placementName = "ApplovinMaxAd";

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded");
        ApplovinMaxAdsManager.onRewardedAdLoaded(placementName);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        Log.v(TAG, "onAdLoadFailed errorCode: " + errorCode);
        // The int code becomes its decimal string; ApplovinMaxTest expects "error ApplovinMaxAd 1"
        // for a failed load.
        ApplovinMaxAdsManager.onRewardedError(placementName, String.valueOf(errorCode));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden");
        ApplovinMaxAdsManager.onRewardedVideoCompleted(10, placementName);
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
