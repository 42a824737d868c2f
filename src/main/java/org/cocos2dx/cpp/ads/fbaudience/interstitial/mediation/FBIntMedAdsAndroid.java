/*
 * Holds one Audience Network interstitial for native code. Loading runs on the UI thread, replaces
 * the held ad and attaches an FBIntListener through the load config. Showing runs on the UI thread
 * only when isIntAdLoaded reports true. That check waits on a latch for the UI thread's answer.
 */
package org.cocos2dx.cpp.ads.fbaudience.interstitial.mediation;

import com.facebook.ads.InterstitialAd;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;

public class FBIntMedAdsAndroid {
    private static final String TAG = FBIntMedAdsAndroid.class.getSimpleName();

    private static InterstitialAd mInterstitialAd;

    public static boolean isIntAdLoaded() {
        // The one-element array lets the runnable hand back a value. await returns once countDown
        // runs, which is immediate when the caller is already on the UI thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAd!=null && mInterstitialAd.isAdLoaded();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // After an interruption the caller gets the default false unless the runnable has
            // already run.
            latch.countDown();
        }
        return result[0];
    }

    public static void loadIntAds(final String adUnitID) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each load destroys and replaces the held ad, so a later show uses the newest one.
                if (mInterstitialAd != null) mInterstitialAd.destroy();
                mInterstitialAd = new InterstitialAd(AppActivity.getsActivity(), adUnitID);
                // The listener is supplied through a load config built from this same instance
                // rather than set on the ad.
                mInterstitialAd.loadAd(
                        mInterstitialAd.buildLoadAdConfig()
                                .withAdListener(new FBIntListener())
                                .build());
            }
        });
    }

    public static void showIntAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Called on the UI thread, so the nested check runs inline instead of waiting on
                // the latch.
                if (isIntAdLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    public static native void onIntClosed();

    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();
}
