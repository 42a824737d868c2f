/*
 * Loads and shows a rewarded ad, reporting load, failure, close and earned rewards to native code
 * under the name "Rewarded_Island". No setup is needed: initRewardedIslandAd does nothing. Each
 * load call creates a new RewardedAd for the given unit id, replacing the previous one, and posts
 * the request to the UI thread. Availability is checked on the UI thread while the caller waits.
 * Showing goes ahead only when that check passes, with close and reward events forwarded through a
 * callback built for that show.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.CountDownLatch;

public class AdmobRewardedIsland {
    private static final String TAG = AdmobRewardedIsland.class.getSimpleName();
    private static final String rewardedIslandAdName = "Rewarded_Island";
    private static AppActivity sActivity = AppActivity.getsActivity();
    /**
     * Null until the first load; each load replaces it, so only the newest ad is checked and
     * shown.
     */
    private static RewardedAd rewardedAd = null;

    public native static void onFireAdMobRewardedIslandRewarded (String adName, String rewardType, double rewardAmount);
    public native static void onFireAdmobRewardedIslandAdClosed (String adName);
    public native static void onFireAdmobRewardedIslandAdLoaded (String adName);
    public native static void onFireAdmobRewardedIslandAdFailedToLoad (String adName);

    public static void initRewardedIslandAd() {

    }

    public static boolean isRewardedIslandAdsAvailable() {
        sActivity = AppActivity.getsActivity();
        final CountDownLatch latch = new CountDownLatch(1);
        final boolean []result = new boolean[1];
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ad state is read on the UI thread.
                result[0] = rewardedAd!=null && rewardedAd.isLoaded();
                latch.countDown();
            }
        });
        try {
            // Waits until the UI thread has stored the result.
            latch.await();
        } catch (InterruptedException e) {
            // If interrupted, the array's default false is returned unless the UI task already
            // stored its answer.
            latch.countDown();
        }
        return result[0];
    }

    public static void loadRewardedIslandAd(final String adUnitId) {

        Log.v(TAG, "loadRewardedIslandAd load called: " + adUnitId);
        // Each call creates a new ad bound to adUnitId, so unlike the interstitials the unit id
        // can change between loads.
        rewardedAd = new RewardedAd(AppActivity.getsActivity(), adUnitId);

        Log.v(TAG, "loadRewardedIslandAd load called 2");
        // The load callback only relays the outcome to native code; nothing here records whether
        // the ad loaded, since availability is read from the ad itself.
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.v(TAG, "loadRewardedIslandAd onRewardedAdLoaded");
                onFireAdmobRewardedIslandAdLoaded(rewardedIslandAdName);
                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Log.v(TAG, "loadRewardedIslandAd onRewardedAdFailedToLoad code: " + adError.getCode());
                onFireAdmobRewardedIslandAdFailedToLoad(rewardedIslandAdName);
                // Ad failed to load.
            }
        };

        Log.v(TAG, "loadRewardedIslandAd load called 3");

        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, "loadRewardedIslandAd load called 4");

                if (rewardedAd!=null) {
                    Log.v(TAG, "loadRewardedIslandAd load called 5");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    rewardedAd.loadAd(adRequest, adLoadCallback);
                }

                Log.v(TAG, "loadRewardedIslandAd load called 6");
            }
        });

        Log.v(TAG, "loadRewardedIslandAd load called 7");
    }

    public static void showRewardedIslandAd() {
        Log.v(TAG, "showRewardedIslandAd 1");
        // Blocks until the UI thread answers; if no ad has been loaded yet, nothing is shown and
        // no native event fires.
        if (isRewardedIslandAdsAvailable()) {
            Log.v(TAG, "showRewardedIslandAd 2");

            // Only close and earned reward reach native code; the opened and failed-to-show
            // handlers are left empty.
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    Log.v(TAG, "showRewardedIslandAd 3");
                    onFireAdmobRewardedIslandAdClosed(rewardedIslandAdName);
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    Log.v(TAG, "showRewardedIslandAd 4");
                    // The SDK's int reward amount is widened to the native method's double
                    // parameter.
                    onFireAdMobRewardedIslandRewarded (rewardedIslandAdName, reward.getType(), reward.getAmount());
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };

            // The ad found loaded is the one shown, even if a load replaces rewardedAd before
            // the Runnable runs.
            final RewardedAd loadedAd = rewardedAd;
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadedAd.show(AppActivity.getsActivity(), adCallback);
                }
            });
        }
    }
}
