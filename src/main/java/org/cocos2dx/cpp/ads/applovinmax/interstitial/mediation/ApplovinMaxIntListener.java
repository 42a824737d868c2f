/*
 * Relays AppLovin MAX interstitial events to the native hooks of ApplovinMaxIntMedAdsAndroid.
 * Load, hide, load-failure and display-failure events are forwarded, while display and click
 * events are only logged.
 */
package org.cocos2dx.cpp.ads.applovinmax.interstitial.mediation;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

class ApplovinMaxIntListener implements MaxAdListener {
    private static final String TAG = ApplovinMaxIntListener.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "Kestrel test onAdLoaded");
        ApplovinMaxIntMedAdsAndroid.onIntLoaded();

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(TAG, "Kestrel test onAdDisplayed");

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "Kestrel test onAdHidden");
        // Hiding is reported as the close event; the ad object stays held until the next load
        // destroys it.
        ApplovinMaxIntMedAdsAndroid.onIntClosed();

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.v(TAG, "Kestrel test onAdClicked");

    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        // Only the error code is logged; the ad unit id is not used.
        Log.v(TAG, "Kestrel test onAdLoadFailed errorCode: " + errorCode);
        ApplovinMaxIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        Log.v(TAG, "Kestrel test onAdDisplayFailed");
        ApplovinMaxIntMedAdsAndroid.onIntFailedToShow();
    }
}
