/*
 * Turns MAX banner view callbacks into one shared flag: a successful load sets
 * ApplovinMaxAdsManager.isBannerAdLoaded, and a failed load clears it. Display, hide, click and
 * display-failure events only write verbose logs.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Keeps ApplovinMaxAdsManager.isBannerAdLoaded current; the other banner events are only logged.
 */
class ApplovinMaxBannerAdsListener implements MaxAdViewAdListener {

    private static final String TAG = ApplovinMaxBannerAdsListener.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded");
        ApplovinMaxAdsManager.isBannerAdLoaded = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        Log.v(TAG, "onAdLoadFailed errorCode: " + errorCode);
        // Cleared on every failed load, so a failed load after an earlier success leaves the flag
        // false until the next successful load.
        ApplovinMaxAdsManager.isBannerAdLoaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(TAG, "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.v(TAG, "onAdClicked");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        // A display failure does not touch the flag, so the banner still counts as loaded.
        Log.v(TAG, "onAdDisplayFailed errorCode: " + errorCode);
    }
}
