/*
 * Manages one interstitial ad and forwards its load, failure and close events to native code under
 * the name "Interstitial_Jigsaw". initInterstitialJigsawAd has to run first, because it creates
 * the ad and the shared request builder and attaches the listener on the UI thread. A load sets
 * the unit id on first use and then requests an ad on the UI thread. The availability check makes
 * its caller wait until the UI thread has read the ad's loaded state. Showing posts a task that
 * repeats the check and shows the ad only when it passes.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialJigsaw {

    private static final String TAG = AdmobInterstitialJigsaw.class.getSimpleName();
    private static final String interstitialJigsawAdName = "Interstitial_Jigsaw";
    private static AppActivity sActivity = AppActivity.getsActivity();
    private static InterstitialAd mInterstitialAdJigsaw = null;
    /**
     * Created by init and shared by every load, each of which builds a new request from it.
     */
    static AdRequest.Builder builder;

    public native static void onFireAdmobInterstitialJigsawAdClosed (String adName);
    public native static void onFireAdmobInterstitialJigsawAdLoaded (String adName);
    public native static void onFireAdmobInterstitialJigsawAdFailedToLoad (String adName);

    /**
     * A second init swaps in a new ad with no unit id, so the following load sets the id again.
     */
    public static void initInterstitialJigsawAd() {
        Log.v(TAG, "initInterstitialAd");
        sActivity = AppActivity.getsActivity();
        mInterstitialAdJigsaw = new InterstitialAd(sActivity);

        builder = new AdRequest.Builder();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mInterstitialAdJigsaw.setAdListener(
                        new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.v(TAG, "onAdLoaded");
                                onFireAdmobInterstitialJigsawAdLoaded(interstitialJigsawAdName);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.v(TAG, "onAdFailedToLoad: " + loadAdError.getCode());
                                onFireAdmobInterstitialJigsawAdFailedToLoad(interstitialJigsawAdName);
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
                                onFireAdmobInterstitialJigsawAdClosed(interstitialJigsawAdName);
                            }
                        }
                );
            }
        });

    }

    public static boolean isInterstitialJigsawAdsAvailable() {
        sActivity = AppActivity.getsActivity();
        // The latch and the one-slot array hand the UI thread's answer back to the waiting caller.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean []result = new boolean[1];
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAdJigsaw != null && mInterstitialAdJigsaw.isLoaded();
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

    public static void loadInterstitialJigsawAd(final String adUnitId) {
        Log.v(TAG, "loadInterstitialAd");

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If init has not run the ad is null and nothing is loaded.
                if(mInterstitialAdJigsaw!=null){
                    // The ad takes its unit id only once, so the first load after init sets it
                    // and later loads reuse it.
                    if (mInterstitialAdJigsaw.getAdUnitId() == null) {
                        mInterstitialAdJigsaw.setAdUnitId(adUnitId);
                    }

                    mInterstitialAdJigsaw.loadAd(builder.build());
                }
            }
        });
    }

    public static void showInterstitialJigsawAd() {
        sActivity = AppActivity.getsActivity();
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This call already runs on the UI thread, where runOnUiThread runs its task
                // inline, so the latch is counted down before await and nothing blocks.
                if (isInterstitialJigsawAdsAvailable()) {
                    mInterstitialAdJigsaw.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }
}
