/*
 * Forwards MAX interstitial callbacks for the Jump ad to ApplovinMaxAdsJumpManager's static hooks.
 * A successful load, the close (onAdHidden), and both load and display failures are forwarded,
 * with the error code as a decimal string. Displayed and clicked events are only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Reports the Jump interstitial to ApplovinMaxAdsJumpManager.
 */
class ApplovinMaxJumpIntersitialAdsListener implements MaxAdListener {

    private static final String TAG = ApplovinMaxJumpIntersitialAdsListener.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded");
        ApplovinMaxAdsJumpManager.onInterstitialAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        Log.v(TAG, "onAdLoadFailed errorCode: " + errorCode);
        ApplovinMaxAdsJumpManager.onInterstitialAdError(String.valueOf(errorCode));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden");
        ApplovinMaxAdsJumpManager.onInterstitialAdClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        Log.v(TAG, "onAdDisplayFailed errorCode: " + errorCode);
        // Display failures share the load-failure hook, so the manager sees the same kind of error
        // call for both.
        ApplovinMaxAdsJumpManager.onInterstitialAdError(String.valueOf(errorCode));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(TAG, "onAdDisplayed");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.v(TAG, "onAdClicked");
    }
}
