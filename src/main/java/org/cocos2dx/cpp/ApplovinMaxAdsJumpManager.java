/*
 * Keeps a single AppLovin MAX interstitial in static fields, together with one listener instance
 * shared by every ad this class creates. initInterstitialAd, loadInterstitialAd and
 * showInterstitialAd each post their SDK call to the UI thread, so their order of posting is their
 * order of execution. isInterstitialAdLoaded reads readiness directly on whichever thread calls
 * it. Three native callbacks are declared for closed, loaded and error events.
 */
package org.cocos2dx.cpp;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class ApplovinMaxAdsJumpManager {

    private static AppActivity sActivity = AppActivity.getsActivity();

    private static String TAG = ApplovinMaxAdsJumpManager.class.getSimpleName();
    private static MaxInterstitialAd interstitialAd = null;

    private static ApplovinMaxJumpIntersitialAdsListener applovinMaxIntersitialAdsListener = new ApplovinMaxJumpIntersitialAdsListener();
    
    public ApplovinMaxAdsJumpManager(){

    }

    public static void initInterstitialAd(String adUnitId){

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each init replaces the previous ad object, and the old one is simply dropped.
                interstitialAd = new MaxInterstitialAd(adUnitId, sActivity);
                interstitialAd.setListener(applovinMaxIntersitialAdsListener);
            }
        });
    }

    public static boolean isInterstitialAdLoaded(){
        if(interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        return false;
    }


    public static void loadInterstitialAd(){
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        });
    }

    public static void showInterstitialAd(){
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task, so a show arriving before loading
                // finishes is dropped rather than retried.
                if(isInterstitialAdLoaded()) {
                    interstitialAd.showAd();
                }
            }
        });
    }

    /**
     * Implemented natively and bound through JNI by this package and class name.
     */
    public static native void onInterstitialAdClosed();
    public static native void onInterstitialAdLoaded();
    public static native void onInterstitialAdError(String error);
}
