/*
 * Handles the result of an app-open load: a success stores the ad in
 * AdmobAppOpenAdsAndroid.appOpenAd, a failure leaves the field unchanged, and each case then
 * notifies native code.
 */
package org.cocos2dx.cpp.ads.admob.appopen;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private static final String TAG = AppOpenLoadCallback.class.getSimpleName();

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError){
        Log.v(TAG,"onAppOpenAdFailedToLoad");
        AdmobAppOpenAdsAndroid.onAppOpenAdFailedToLoad();
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd){
        // Stored before the native notification, so a show triggered from onAppOpenAdLoaded finds
        // the ad.
        AdmobAppOpenAdsAndroid.appOpenAd = appOpenAd;
        Log.v(TAG,"onAppOpenAdLoaded");
        AdmobAppOpenAdsAndroid.onAppOpenAdLoaded();
    }
}
