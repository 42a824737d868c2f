/*
 * Drives one AdMob interstitial for native code, and every method touches mInterstitialAd on the
 * UI thread. Each load replaces the ad with a new instance that reports through
 * AdmobIntAdListener. A show happens only if the ad reports that it is loaded. isIntAdLoaded gives
 * a synchronous answer on any thread by waiting for the UI thread to compute it.
 */
package org.cocos2dx.cpp.ads.admob.interstitial.mediation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;

public class AdmobIntMedAdsAndroid {
    private static final String TAG = AdmobIntMedAdsAndroid.class.getSimpleName();
    private static InterstitialAd mInterstitialAd;

    public static boolean isIntAdLoaded() {
        // The latch and the one-element array carry the result from the UI thread back to the
        // blocked caller. On the UI thread, runOnUiThread runs the check at once, so await returns
        // immediately.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAd!=null && mInterstitialAd.isLoaded();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // After an interruption the method returns without waiting, so the result may still
            // hold its default false.
            latch.countDown();
        }
        return result[0];
    }

    public static void loadIntAds(final String adUnitID) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each load builds a new ad object, so an earlier ad that was not shown is
                // dropped.
                mInterstitialAd = new InterstitialAd(AppActivity.getsActivity());
                mInterstitialAd.setAdUnitId(adUnitID);
                mInterstitialAd.setAdListener(new AdmobIntAdListener());
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                mInterstitialAd.loadAd(adRequestBuilder.build());
            }
        });
    }

    public static void showIntAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, where the nested isIntAdLoaded check executes inline
                // rather than blocking.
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
