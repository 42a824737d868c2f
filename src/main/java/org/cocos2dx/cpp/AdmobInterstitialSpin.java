/*
 * Manages one interstitial ad and passes its load, failure and close events to native code under
 * the name "Interstitial_spin". initInterstitialSpinAd must be called first, because it creates
 * the ad and the shared request builder and attaches the listener on the UI thread. A load sets
 * the unit id the first time and requests an ad on the UI thread. The availability check holds its
 * caller until the UI thread has read whether the ad is loaded. Showing posts a task that checks
 * again and shows the ad only when it is loaded.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialSpin {

    private static final String TAG = AdmobInterstitialSpin.class.getSimpleName();
    private static final String interstitialSpinAdName = "Interstitial_spin";
    private static AppActivity sActivity = AppActivity.getsActivity();
    private static InterstitialAd mInterstitialAdSpin = null;
    /**
     * Made by init and reused by every load, each of which builds a fresh request from it.
     */
    static AdRequest.Builder builder;

    public native static void onFireAdmobInterstitialSpinAdClosed (String adName);
    public native static void onFireAdmobInterstitialSpinAdLoaded (String adName);
    public native static void onFireAdmobInterstitialSpinAdFailedToLoad (String adName);

    /**
     * Running init again installs a new ad without a unit id, so the next load sets the id once
     * more.
     */
    public static void initInterstitialSpinAd() {
        Log.v(TAG, "initInterstitialAd");
        sActivity = AppActivity.getsActivity();
        mInterstitialAdSpin = new InterstitialAd(sActivity);

        builder = new AdRequest.Builder();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mInterstitialAdSpin.setAdListener(
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.v(TAG, "onAdLoaded");
                                onFireAdmobInterstitialSpinAdLoaded(interstitialSpinAdName);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.v(TAG, "onAdFailedToLoad: " + loadAdError.getCode());
                                onFireAdmobInterstitialSpinAdFailedToLoad(interstitialSpinAdName);
                            }

                            @Override
                            public void onAdOpened() {
                                Log.v(TAG, "onAdOpened");
                            }

                            @Override
                            public void onAdLeftApplication() {
                                Log.v(TAG, "onAdLeftApplication");
                            }

                            @Override
                            public void onAdClosed() {
                                Log.v(TAG, "onAdClosed");
                                onFireAdmobInterstitialSpinAdClosed(interstitialSpinAdName);
                            }
                        }
                );
            }
        });

    }

    public static boolean isInterstitialSpinAdsAvailable() {
        sActivity = AppActivity.getsActivity();
        // The latch and the single-slot array pass the UI thread's answer back to the calling
        // thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean []result = new boolean[1];
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAdSpin != null && mInterstitialAdSpin.isLoaded();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            latch.countDown();
        }
        return result[0];
    }

    public static void loadInterstitialSpinAd(final String adUnitId) {
        Log.v(TAG, "loadInterstitialAd");

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no earlier init the ad is null and the load does nothing.
                if(mInterstitialAdSpin!=null){
                    // The ad takes its unit id only once, so the first load after init sets it
                    // and later loads reuse it.
                    if (mInterstitialAdSpin.getAdUnitId() == null) {
                        mInterstitialAdSpin.setAdUnitId(adUnitId);
                    }

                    mInterstitialAdSpin.loadAd(builder.build());
                }
            }
        });
    }

    public static void showInterstitialSpinAd() {
        sActivity = AppActivity.getsActivity();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Because this runs on the UI thread, runOnUiThread executes the check inline and
                // releases the latch before await, so the call does not block.
                if (isInterstitialSpinAdsAvailable()) {
                    mInterstitialAdSpin.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }
}
