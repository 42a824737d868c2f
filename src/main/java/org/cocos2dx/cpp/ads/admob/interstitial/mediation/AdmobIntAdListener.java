/*
 * Forwards AdMob interstitial close, load and load-failure events to the native hooks of
 * AdmobIntMedAdsAndroid; opened and left-application events are only logged.
 */
package org.cocos2dx.cpp.ads.admob.interstitial.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdmobIntAdListener extends AdListener {
    /**
     * Uses the manager class's name, so these logs share its tag.
     */
    private static final String TAG = AdmobIntMedAdsAndroid.class.getSimpleName();

    @Override
    public void onAdClosed() {
        Log.v(TAG, "Kestrel test onAdClosed");
        AdmobIntMedAdsAndroid.onIntClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error code is only logged; native code receives no detail about the failure.
        Log.v(TAG, "Kestrel test onAdFailedToLoad: " + loadAdError.getCode());
        AdmobIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onAdLeftApplication() {
        Log.v(TAG, "Kestrel test onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        Log.v(TAG, "Kestrel test onAdOpened");
    }

    @Override
    public void onAdLoaded() {
        Log.v(TAG, "Kestrel test onAdLoaded");
        AdmobIntMedAdsAndroid.onIntLoaded();
    }
}
