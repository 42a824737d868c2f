/*
 * Receives Audience Network interstitial events. Dismissal, load and error events go to the native
 * hooks of FBIntMedAdsAndroid, while display, click and impression events are only logged.
 */
package org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FBIntListener implements InterstitialAdListener {
    private static final String TAG = FBIntListener.class.getSimpleName();

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.i(
                TAG,
                "Kestrel test Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.i(
                TAG,
                "Kestrel test Interstitial ad dismissed.");
        // The dismissed ad stays referenced until the next load destroys it.
        FBIntMedAdsAndroid.onIntClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(
                TAG,
                "Kestrel test Interstitial ad failed to load: " + adError.getErrorMessage());
        // Every error delivered here is reported to native code as a load failure;
        // onIntFailedToShow is not called.
        FBIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(TAG, "Kestrel test Interstitial ad is loaded and ready to be displayed!");
            // Only notifies native code, since the ad itself is already held in
            // FBIntMedAdsAndroid.mInterstitialAd.
            FBIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(TAG, "Kestrel test Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(TAG, "Kestrel test Interstitial ad impression logged!");
    }
}
