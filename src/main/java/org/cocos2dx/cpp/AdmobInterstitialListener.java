/*
 * Forwards AdMob interstitial events to FirebaseManager under the label "Interstitial", using the
 * same notification methods as rewarded video. A close also reports a fixed reward just before the
 * close notification.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdmobInterstitialListener extends AdListener {

    @Override
    public void onAdClosed() {

        // The reward is reported before the close, so FirebaseManager gets them in that order.
        // Currency and amount are fixed here and not read from the ad.
        FirebaseManager.onFireAdMobRewarded("Interstitial", "gems", 10.0);
        FirebaseManager.onFireAdmobRewardedVideoAdClosed("Interstitial");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        FirebaseManager.onFireAdmobRewardedVideoAdFailedToLoad("Interstitial");
    }

    @Override
    public void onAdLeftApplication() {

        FirebaseManager.onFireAdmobRewardedVideoAdLeftApplication("Interstitial");
    }

    @Override
    public void onAdLoaded() {

        FirebaseManager.onFireAdmobRewardedVideoAdLoaded("Interstitial");
    }

    @Override
    public void onAdOpened() {

        FirebaseManager.onFireAdmobRewardedVideoAdOpened("Interstitial");
    }

    @Override
    public void onAdClicked() {
    }
}
