/*
 * Forwards MAX interstitial callbacks for the Fight ad to ApplovinMaxAdsFightManager's static
 * hooks. A successful load, the close (onAdHidden), and both load and display failures are
 * forwarded, with the integer error code passed as its decimal string. Displayed and clicked
 * events are only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Reports the Fight interstitial to ApplovinMaxAdsFightManager.
 */
class ApplovinMaxFightIntersitialAdsListener implements MaxAdListener {

    private static final String TAG = ApplovinMaxFightIntersitialAdsListener.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded");
        ApplovinMaxAdsFightManager.onInterstitialAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        Log.v(TAG, "onAdLoadFailed errorCode: " + errorCode);
        ApplovinMaxAdsFightManager.onInterstitialAdError(String.valueOf(errorCode));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden");
        ApplovinMaxAdsFightManager.onInterstitialAdClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        Log.v(TAG, "onAdDisplayFailed errorCode: " + errorCode);
        // Display failures share the load-failure hook, so the manager sees the same kind of error
        // call for both; an errorCode of 1 arrives as "1".
        ApplovinMaxAdsFightManager.onInterstitialAdError(String.valueOf(errorCode));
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
