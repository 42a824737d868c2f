/*
 * Relays banner ad events to native code, passing the name "BannerAd" for load success, load
 * failure and close. Load success and failure also set AdmobBannerAndroid.isAdLoaded, which
 * showBannerAd checks before attaching the view. Opened, left-application and click events are
 * only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdmobBannerListener extends AdListener {

    private static final String TAG = AdmobBannerListener.class.getSimpleName();

    public AdmobBannerListener() { }

    public native static void onFireAdmobBannerAdClosed (String adName);
    public native static void onFireAdmobBannerAdLoaded (String adName);
    public native static void onFireAdmobBannerAdFailedToLoad (String adName);


    @Override
    public void onAdLoaded () {
        Log.v(TAG, " Banner Ad onAdLoaded");
        AdmobBannerAndroid.isAdLoaded = true;
        onFireAdmobBannerAdLoaded("BannerAd");
    }

    @Override
    public void onAdFailedToLoad (LoadAdError adError) {
        Log.v(TAG, " Banner Ad onAdFailedToLoad");
        // Clearing the flag keeps showBannerAd from attaching a banner whose last load failed.
        AdmobBannerAndroid.isAdLoaded = false;
        onFireAdmobBannerAdFailedToLoad("BannerAd");
    }

    @Override
    public void onAdOpened () {
        Log.v(TAG, " Banner Ad onAdOpened");
    }

    @Override
    public void onAdLeftApplication () {
        Log.v(TAG, " Banner Ad onAdLeftApplication");
    }

    @Override
    public void onAdClosed () {
        Log.v(TAG, " Banner Ad onAdClosed");
        onFireAdmobBannerAdClosed("BannerAd");
    }

    @Override
    public void onAdClicked() {
        Log.v(TAG, " Banner Ad onAdClicked");
    }

}
