/*
 * Manages one AppLovin MAX interstitial for native code. Loads and shows run on the UI thread,
 * readiness is read there and handed back through a latch, and events return through
 * ApplovinMaxIntListener. initApplovinMax passes setup to ApplovinMaxAdsManager and touches no
 * state of this class.
 */
package org.cocos2dx.cpp.ads.applovinmax.interstitial.mediation;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.ApplovinMaxAdsManager;

public class ApplovinMaxIntMedAdsAndroid {
    private static final String TAG = ApplovinMaxIntMedAdsAndroid.class.getSimpleName();
    private static MaxInterstitialAd mInterstitialAd;

    public static void initApplovinMax(){
        ApplovinMaxAdsManager.initApplovinMax();
    }

    public static boolean isIntAdLoaded() {
        // Blocks until the UI thread has read isReady. When the caller is already on the UI
        // thread, the runnable executes inline, so there is no wait.
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result[0] = mInterstitialAd!=null && mInterstitialAd.isReady();
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // After an interruption the default false is returned if the check had not yet run.
            latch.countDown();
        }
        return result[0];
    }

    public static void loadIntAds(final String adUnitID) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fresh ad object is built on every load and gets a new listener; the old one is
                // destroyed.
                if (mInterstitialAd != null) mInterstitialAd.destroy();
                mInterstitialAd = new MaxInterstitialAd(adUnitID, AppActivity.getsActivity() );
                mInterstitialAd.setListener(new ApplovinMaxIntListener());
                mInterstitialAd.loadAd();
            }
        });
    }

    public static void showIntAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Guarded by the readiness check, so a show requested before a load completes does
                // nothing.
                if (isIntAdLoaded()) {
                    mInterstitialAd.showAd();
                }
            }
        });
    }

    public static native void onIntClosed();

    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();
}
