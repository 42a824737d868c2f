/*
 * Manages one interstitial ad and reports its load, failure and close events to native code under
 * the name "Interstitial_Color2D". initInterstitialColor2DAd must come first, since it creates the
 * ad and the shared request builder and attaches the event listener on the UI thread. Loading sets
 * the unit id on first use and requests an ad on the UI thread. The availability check blocks its
 * caller until the UI thread reports whether an ad is loaded. Showing posts a task that repeats
 * that check and shows the ad only if it passes.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialColor2D {

    private static final String TAG = AdmobInterstitialColor2D.class.getSimpleName();
    private static final String interstitialColor2DAdName = "Interstitial_Color2D";
    private static AppActivity sActivity = AppActivity.getsActivity();
    private static InterstitialAd mInterstitialAdColor2D = null;
    /**
     * Created by init and reused for every load; each load builds a fresh request from it.
     */
    static AdRequest.Builder builder;

    public native static void onFireAdmobInterstitialColor2DAdClosed (String adName);
    public native static void onFireAdmobInterstitialColor2DAdLoaded (String adName);
    public native static void onFireAdmobInterstitialColor2DAdFailedToLoad (String adName);

    /**
     * Calling init again replaces the ad with a new one that has no unit id, so the next load sets
     * the id anew.
     */
    public static void initInterstitialColor2DAd() {
        Log.v(TAG, "initInterstitialAd");
        sActivity = AppActivity.getsActivity();
        mInterstitialAdColor2D = new InterstitialAd(sActivity);

        builder = new AdRequest.Builder();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mInterstitialAdColor2D.setAdListener(
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.v(TAG, "onAdLoaded");
                                onFireAdmobInterstitialColor2DAdLoaded(interstitialColor2DAdName);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.v(TAG, "onAdFailedToLoad: " + loadAdError.getCode());
                                onFireAdmobInterstitialColor2DAdFailedToLoad(interstitialColor2DAdName);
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
                                onFireAdmobInterstitialColor2DAdClosed(interstitialColor2DAdName);
                            }
                        }
                );
            }
        });

    }

    public static boolean isInterstitialColor2DAdsAvailable() {
        sActivity = AppActivity.getsActivity();
        // A one-count latch plus a one-slot array carry the answer from the UI-thread task back to
        // this thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean []result = new boolean[1];
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAdColor2D != null && mInterstitialAdColor2D.isLoaded();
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

    public static void loadInterstitialColor2DAd(final String adUnitId) {
        Log.v(TAG, "loadInterstitialAd");

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a prior init the ad is null and the load is skipped.
                if(mInterstitialAdColor2D!=null){
                    // The ad takes its unit id only once, so the first load after init sets it
                    // and later loads reuse it.
                    if (mInterstitialAdColor2D.getAdUnitId() == null) {
                        mInterstitialAdColor2D.setAdUnitId(adUnitId);
                    }

                    mInterstitialAdColor2D.loadAd(builder.build());
                }
            }
        });
    }

    public static void showInterstitialColor2DAd() {
        sActivity = AppActivity.getsActivity();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Here the check runs on the UI thread, where runOnUiThread executes its task
                // inline, so the latch is released before await and the call does not block.
                if (isInterstitialColor2DAdsAvailable()) {
                    mInterstitialAdColor2D.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }
}
