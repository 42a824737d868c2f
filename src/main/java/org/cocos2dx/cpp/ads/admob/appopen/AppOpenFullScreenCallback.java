/*
 * Receives full-screen events for a shown app-open ad and forwards each one to the matching native
 * hook of AdmobAppOpenAdsAndroid.
 */
package org.cocos2dx.cpp.ads.admob.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failed show both clear the stored ad, so the next load is not skipped.
 */
class AppOpenFullScreenCallback extends FullScreenContentCallback {
    private static final String TAG = AppOpenFullScreenCallback.class.getSimpleName();

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.v(TAG,"onAdDismissedFullScreenContent");
        // Cleared before native code is notified, so a load that onAppOpenAdClosed requests is not
        // skipped.
        AdmobAppOpenAdsAndroid.appOpenAd = null;
        AdmobAppOpenAdsAndroid.onAppOpenAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.v(TAG,"onAdFailedToShowFullScreenContent");
        AdmobAppOpenAdsAndroid.appOpenAd = null;
        AdmobAppOpenAdsAndroid.onAppOpenAdFailedToShow();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.v(TAG,"onAdShowedFullScreenContent");
        // A successful show keeps the ad stored; it is cleared only when it is later dismissed.
        AdmobAppOpenAdsAndroid.onAppOpenAdShow();
    }
}
