/*
 * Drives AppLovin MAX for three formats (a banner view, an interstitial and a rewarded ad), each
 * held in one static field with its own shared listener. initApplovinMax selects the MAX mediation
 * provider and starts the SDK. Each format then goes through init, load and show, and every SDK
 * call is posted to the UI thread via AppActivity.getsActivity(), so calls run in posting order
 * after the method returns. The is… checks read state directly on the calling thread, while the
 * show methods re-check on the UI thread before acting. Native methods are declared for
 * rewarded-ad events.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class ApplovinMaxAdsManager {

    private static String TAG = ApplovinMaxAdsManager.class.getSimpleName();
    /**
     * Only read in this class; until other code sets it to true, isBannerAdsAvailable returns
     * false and showBannerAd does nothing.
     */
    public static boolean isBannerAdLoaded;
    private static MaxRewardedAd rewardedAd;
    private static ApplovinMaxRewardedAdsListener applovinMaxRewardedAdsListener = new ApplovinMaxRewardedAdsListener();

    private static MaxInterstitialAd interstitialAd;
    private static ApplovinMaxIntersitialAdsListener applovinMaxIntersitialAdsListener = new ApplovinMaxIntersitialAdsListener();

    private static MaxAdView bannerAdView;
    private static ApplovinMaxBannerAdsListener applovinMaxBannerAdsListener = new ApplovinMaxBannerAdsListener();

    public static void initApplovinMax(){

         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // The provider is set before initializeSdk so the SDK starts in MAX mediation
                 // mode. The completion listener only logs, so callers learn of completion by
                 // polling isApplovinMaxInitialized.
                 AppLovinSdk.getInstance(AppActivity.getsActivity()).setMediationProvider("max");
                 Log.v(TAG, "Jorin test 1 applovin sdk: " +AppLovinSdk.getInstance(AppActivity.getsActivity()).isEnabled());
                 AppLovinSdk.initializeSdk(AppActivity.getsActivity(), new AppLovinSdk.SdkInitializationListener() {
                     @Override
                     public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                         Log.v(TAG, "Jorin test 2 applovin sdk: " +AppLovinSdk.getInstance(AppActivity.getsActivity()).isEnabled());
                     }
                 });
             }
         });
    }

    public static void initBannerAd(String adUnitId) {

         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 bannerAdView = new MaxAdView(adUnitId, AppActivity.getsActivity());
                 bannerAdView.setListener(applovinMaxBannerAdsListener);
             }
         });
    }

    public static void initInterstitialAd(String adUnitId){

         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 interstitialAd = new MaxInterstitialAd(adUnitId, AppActivity.getsActivity());
                 interstitialAd.setListener(applovinMaxIntersitialAdsListener);
             }
         });
    }

    public static void initRewardedAd(String adUnitId) {

         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // getInstance returns the SDK's shared rewarded ad for that unit id, whereas the
                 // interstitial is built with new on every init. setListener therefore replaces
                 // the listener on that shared instance.
                 rewardedAd = MaxRewardedAd.getInstance(adUnitId, AppActivity.getsActivity());
                 rewardedAd.setListener(applovinMaxRewardedAdsListener);
             }
         });

    }

    public static boolean isApplovinMaxInitialized(){
        // Queried on the calling thread, unlike the posted init, load and show calls.
        return AppLovinSdk.getInstance(AppActivity.getsActivity()).isEnabled();
    }

    /**
     * True once the view exists and its last load succeeded.
     */
    public static boolean isBannerAdsAvailable(){
        if(bannerAdView != null && isBannerAdLoaded) {
            return true;
        }
        return false;
    }

    public static boolean isRewardedAdLoaded() {
        if(rewardedAd != null && rewardedAd.isReady()) {
            return true;
        }
        return false;
    }

    public static boolean isInterstitialAdLoaded(){
        if(interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        return false;
    }


    public static void loadBannerAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // Because this is posted to the UI thread, the load begins only after an earlier
                 // posted initBannerAd has created the view.
                 bannerAdView.loadAd();
             }
         });
    }
    public static void loadInterstitialAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 interstitialAd.loadAd();
             }
         });
    }

    public static void loadRewardedAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 rewardedAd.loadAd();
             }
         });

    }

    public static void removeBannerAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // Only a view that is currently attached is detached: auto-refresh stops, the
                 // view is hidden and then removed. Calling before init or a second time does
                 // nothing, and afterwards showBannerAd can add the view again.
                 if (bannerAdView != null) {
                     if (bannerAdView.getParent() != null) {
                         bannerAdView.stopAutoRefresh();
                         bannerAdView.setVisibility(View.GONE);
                         ((ViewGroup)bannerAdView.getParent()).removeView(bannerAdView);
                     }
                 }
             }
         });
    }

    /**
     * Position 0 places the banner at the top and 1 at the bottom, and any other value keeps the
     * top default set just before the branch. The view is added to the activity's content
     * FrameLayout at full width, made visible, and then auto-refresh starts.
     */
    public static void showBannerAd(int position) {


         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 if(isBannerAdsAvailable()) {
                     FrameLayout layout = AppActivity.getsActivity().findViewById(android.R.id.content);
                     // banner height dimension resource
                     int heightPixel = (int) AppActivity.getsActivity().getResources().getDimension(2131099736);
                     // getDimension returns pixels for the screen density and the cast truncates
                     // them, so 131.25 px becomes 131.
                     FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPixel); // Width * ? pixels
                     layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                     if (position == 0) {
                         layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                     } else if (position == 1) {
                         layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                     }
                     bannerAdView.setLayoutParams(layoutParams);
                     // addView throws if the view already has a parent, so removeBannerAd must run
                     // between two showBannerAd calls.
                     layout.addView(bannerAdView);
                     bannerAdView.setVisibility(View.VISIBLE);
                     bannerAdView.startAutoRefresh();
                 }
             }
         });

    }
    public static void showInterstitialAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // Readiness is checked when the posted task runs, not when the call is made, so a
                 // show that arrives before loading completes does nothing and is not retried.
                 if(isInterstitialAdLoaded()) {
                     interstitialAd.showAd();
                 }
             }
         });
    }

    public static void showRewardedAd(){
         AppActivity.getsActivity().runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 // The same posted readiness check applies here: a show requested before the
                 // rewarded ad is ready is dropped.
                 if(isRewardedAdLoaded()) {
                     rewardedAd.showAd();
                 }
             }
         });

    }

    /**
     * Implemented in native code and bound through JNI by package, class, method name and
     * signature. Every callback carries the placement id, and the completion callback also passes
     * the reward amount as a double.
     */
    public static native void onRewardedAdLoaded(String placementId);
    public static native void onRewardedError(String placementId, String error);
    public static native void onRewardedVideoCompleted(double amount, String placementId);
    public static native void onRewardedVideoClosed(String placementId);
}
