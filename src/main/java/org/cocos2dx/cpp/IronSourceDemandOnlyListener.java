package org.cocos2dx.cpp;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;

/**
 * Interstitial events go to IronSourceIntMedAdsAndroid keyed by the instance id s. Rewarded video
 * events go to IronSourceManager under the fixed sourceName.
 */
class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener, ISDemandOnlyRewardedVideoListener {

    private final static String logTag = "q";
    /**
     * Rewarded callbacks report this name instead of the instance id they receive.
     */
    private static String sourceName = "IronSource";

    @Override
    public void onInterstitialAdClicked(String s) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdClicked" );
    }

    @Override
    public void onInterstitialAdClosed(String s) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdClosed" );
        IronSourceIntMedAdsAndroid.onIntClosed(s);
    }

    @Override
    public void onInterstitialAdLoadFailed(String s, IronSourceError ironSourceError) {
        // Only the instance id is forwarded; the error code and message reach just the log.
        Log.v(logTag, "Arlo test ironsource onInterstitialAdLoadFailed s: "+s + " errorCode: " + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        IronSourceIntMedAdsAndroid.onIntFailedToLoad(s);
    }

    @Override
    public void onInterstitialAdOpened(String s) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdOpened" );
    }

    @Override
    public void onInterstitialAdReady(String s) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdReady" );
        IronSourceIntMedAdsAndroid.onIntLoaded(s);
    }

    @Override
    public void onInterstitialAdShowFailed(String s, IronSourceError ironSourceError) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdShowFailed errorCode: " + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        // Show failures notify the mediation layer, unlike rewarded show failures below.
        IronSourceIntMedAdsAndroid.onIntFailedToShow(s);
    }

    @Override
    public void onRewardedVideoAdClicked(String s) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdClicked" );
    }

    @Override
    public void onRewardedVideoAdClosed(String s) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdClosed" );
        IronSourceManager.onRewardedVideoClosed(sourceName);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String s, IronSourceError ironSourceError) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdLoadFailed s: " +s+ " errorCode:" + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        // Here the error message is passed on, not just the name.
        IronSourceManager.onRewardedError(sourceName, ironSourceError.getErrorMessage());
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String s) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdLoadSuccess s: " +s);
        IronSourceManager.onRewardedAdLoaded(sourceName);
    }

    @Override
    public void onRewardedVideoAdOpened(String s) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdOpened" );
    }

    @Override
    public void onRewardedVideoAdRewarded(String s) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdRewarded" );
        // The reward amount is a fixed 10, not read from the ad.
        IronSourceManager.onRewardedVideoCompleted(10, sourceName);
    }

    @Override
    public void onRewardedVideoAdShowFailed(String s, IronSourceError ironSourceError) {
        // Only logged; IronSourceManager is not told about rewarded show failures.
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdShowFailed errorCode:" + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
    }
}
