/*
 * Loads and shows one AdMob rewarded video and one interstitial, each held in a static field that
 * the latest load replaces. Every entry point posts its work through runOnUiThread. If the caller
 * is not on the UI thread, the call returns at once and the ad work runs later, in call order. The
 * load result and later show events go to the callback and listener objects passed in, not to the
 * caller.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Static bridge for the AdMob rewarded video and interstitial whose events the Admob listeners
 * report back to native code.
 */
public class FirebaseManager {

    /**
     * Null until the first load runs on the UI thread; a show before then does nothing.
     */
    private static RewardedAd rewardedAd = null;
    private static InterstitialAd interstitialAd = null;

    public static native void onFireAdMobRewarded(String adName, String rewardType, double rewardAmount);
    public static native void onFireAdmobRewardedVideoAdClosed(String adName);
    public static native void onFireAdmobRewardedVideoAdFailedToLoad(String adName);
    public static native void onFireAdmobRewardedVideoAdLeftApplication(String adName);
    public static native void onFireAdmobRewardedVideoAdLoaded(String adName);
    public static native void onFireAdmobRewardedVideoAdOpened(String adName);

    public static void loadRewardedVideoAd(final String adUnitId) {
        // Needs a created activity: getsActivity returns null before onCreate, and this line would
        // then throw a NullPointerException.
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new RewardedAd for every load, so loading again drops the earlier ad even if
                // it was ready to show.
                rewardedAd = new RewardedAd(AppActivity.getsActivity(), adUnitId);
                rewardedAd.loadAd(new AdRequest.Builder().build(), new AdmobRewardedLoadCallback());
            }
        });
    }

    public static void showRewardedVideoAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows only after a finished load. A call while the load is pending or after a
                // failure is ignored, and nothing is reported back from this branch.
                if (rewardedAd != null && rewardedAd.isLoaded()) {
                    rewardedAd.show(AppActivity.getsActivity(), new AdmobRewardedCallback());
                }
            }
        });
    }

    public static void loadInterstitialAd(final String adUnitId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is set before loadAd so that the result of this load reaches it.
                interstitialAd = new InterstitialAd(AppActivity.getsActivity());
                interstitialAd.setAdUnitId(adUnitId);
                interstitialAd.setAdListener(new AdmobInterstitialListener());
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public static void showInterstitialAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same guard as the rewarded show: an interstitial that isn't loaded is skipped
                // without any callback.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
