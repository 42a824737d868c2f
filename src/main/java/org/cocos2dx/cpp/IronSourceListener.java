/*
 * Handles mediated IronSource callbacks for rewarded video, interstitial and banner ads in one
 * object and logs each one. Banner events go to IronSourceManager's banner handlers. The load
 * outcome also sets the static flag isBannerAdLoaded just before the matching handler runs.
 * Interstitial events are sent through the rewarded-video handlers under "IronSourceAd", the same
 * label rewarded video uses. On the IronSourceManager side the two ad types therefore look alike,
 * and an interstitial close also pays a reward.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

class IronSourceListener implements RewardedVideoListener, InterstitialListener, BannerListener {

    private final static String logTag = "r";

    @Override
    public void onBannerAdClicked() {
        Log.d(logTag, "Arlo test onBannerAdClicked");
        // Of the banner callbacks, only click, load, load failure, screen presented and screen
        // dismissed reach IronSourceManager. Leaving the application is only logged.
        IronSourceManager.onBannerAdClicked();
    }

    @Override
    public void onBannerAdLeftApplication() {
        Log.d(logTag, "Arlo test onBannerAdLeftApplication");
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        Log.v(logTag, "Iron source banner ad does not show for error: " + ironSourceError.getErrorMessage());

        // The flag is cleared before the handler is called, so the handler sees false if it reads
        // it.
        IronSourceManager.isBannerAdLoaded = false;
        IronSourceManager.onBannerAdLoadFailed();
    }

    @Override
    public void onBannerAdLoaded() {
        Log.d(logTag, "Arlo test onBannerAdLoaded");

        // The flag is set before the handler is called, so the handler sees true.
        IronSourceManager.isBannerAdLoaded = true;
        IronSourceManager.onBannerAdLoaded();
    }

    @Override
    public void onBannerAdScreenDismissed() {
        Log.d(logTag, "Arlo test onBannerAdScreenDismissed");

        // Dismissing the banner's screen maps to the remove handler, and presenting it maps to the
        // show handler.
        IronSourceManager.onBannerAdRemove();
    }

    @Override
    public void onBannerAdScreenPresented() {
        Log.d(logTag, "Arlo test onBannerAdScreenPresented");

        IronSourceManager.onBannerAdShow();
    }

    @Override
    public void onInterstitialAdClicked() {
        Log.d(logTag, "Arlo test onInterstitialAdClicked");
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.d(logTag, "Arlo test onInterstitialAdClosed");

        // An interstitial close reports a completed reward of 10 and then the close, in that
        // order. A finished interstitial is therefore paid like a rewarded video.
        IronSourceManager.onRewardedVideoCompleted(10, "IronSourceAd");
        IronSourceManager.onRewardedVideoClosed("IronSourceAd");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Log.d(logTag, "Arlo test onInterstitialAdLoadFailed " + ironSourceError);

        // A load failure passes only the error message, under the same label as rewarded-video
        // errors.
        IronSourceManager.onRewardedError("IronSourceAd", ironSourceError.getErrorMessage());
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.d(logTag, "Arlo test onInterstitialAdOpened");
    }

    @Override
    public void onInterstitialAdReady() {
        Log.d(logTag, "Arlo test onInterstitialAdReady");

        // In this class, interstitial ready is the only event that calls onRewardedAdLoaded.
        // Rewarded-video availability changes are only logged.
        IronSourceManager.onRewardedAdLoaded("IronSourceAd");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // Show failures for both ad types are only logged, so no close or error follows for them.
        Log.d(logTag, "Arlo test onInterstitialAdShowFailed " + ironSourceError);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.d(logTag, "Arlo test onInterstitialAdShowSucceeded");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(logTag, "Arlo test onRewardedVideoAdClosed");

        // Unlike the interstitial close, this sends no reward. The reward for rewarded video
        // arrives separately through onRewardedVideoAdRewarded.
        IronSourceManager.onRewardedVideoClosed("IronSourceAd");
    }

    @Override
    public void onRewardedVideoAdEnded() {
        Log.d(logTag, "Arlo test onRewardedVideoAdEnded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(logTag, "Arlo test onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Log.d(logTag, "Arlo test onRewardedVideoAdRewarded " + placement);
        // The amount is fixed at 10. The placement is written to the log but its reward data is
        // not forwarded.
        IronSourceManager.onRewardedVideoCompleted(10, "IronSourceAd");
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        Log.d(logTag, "Arlo test onRewardedVideoAdShowFailed " + ironSourceError);
    }

    @Override
    public void onRewardedVideoAdStarted() {
        Log.d(logTag, "Arlo test onRewardedVideoAdStarted");
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        Log.d(logTag, "Arlo test onRewardedVideoAvailabilityChanged " + available);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
