/*
 * Wraps one AppLovin MAX interstitial ad in static state: initInterstitialAd creates it and
 * attaches a shared listener, then loadInterstitialAd and showInterstitialAd act on it. Creation,
 * loading and showing are each posted to the UI thread, so they run after the call returns and in
 * posting order, which means init must be posted before load. Three native methods are declared
 * for closed, loaded and error events.
 */
package org.cocos2dx.cpp;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class ApplovinMaxAdsFightManager {
    private static AppActivity sActivity = AppActivity.getsActivity();

    private static String TAG = ApplovinMaxAdsFightManager.class.getSimpleName();
    private static MaxInterstitialAd interstitialAd = null;
    private static ApplovinMaxFightIntersitialAdsListener applovinMaxIntersitialAdsListener = new ApplovinMaxFightIntersitialAdsListener();

    public ApplovinMaxAdsFightManager() {

    }

    public static void initInterstitialAd(String adUnitId) {

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd = new MaxInterstitialAd(adUnitId, sActivity);
                interstitialAd.setListener(applovinMaxIntersitialAdsListener);
            }
        });
    }

    public static boolean isInterstitialAdLoaded() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    public static void loadInterstitialAd() {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        });
    }

    public static void showInterstitialAd() {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readiness is checked on the UI thread just before showAd, so a show requested
                // while nothing is loaded does nothing.
                if (isInterstitialAdLoaded()) {
                    interstitialAd.showAd();
                }
            }
        });
    }

    /**
     * These bodies live in native code that JNI binds by package, class and method name, so
     * renaming any of these breaks the link.
     */
    public static native void onInterstitialAdClosed();

    public static native void onInterstitialAdLoaded();

    public static native void onInterstitialAdError(String error);
}
