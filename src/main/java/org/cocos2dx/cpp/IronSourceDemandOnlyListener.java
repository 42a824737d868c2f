/*
 * Receives IronSource demand-only callbacks for interstitial and rewarded video ads and passes
 * some of them to the game's static handlers. Every callback logs first, and clicks and opens stop
 * there. For interstitials, ready, load failure, show failure and close each forward the instance
 * id. Rewarded load, load failure, reward and close are each forwarded with only the fixed source
 * name. A rewarded show failure is only logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import org.cocos2dx.cpp.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;

/**
 * Interstitial events go to IronSourceIntMedAdsAndroid keyed by the instance id. Rewarded video
 * events go to IronSourceManager under the fixed sourceName.
 */
class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener, ISDemandOnlyRewardedVideoListener {

    private final static String logTag = "q";
    /**
     * Every rewarded callback below uses this one name, so events from different instances reach
     * IronSourceManager with the same label.
     */
    private static String sourceName = "IronSource";

    @Override
    public void onInterstitialAdClicked(String instanceId) {
        // Clicks and opens are only logged for both ad types.
        Log.v(logTag, "Arlo test ironsource onInterstitialAdClicked" );
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdClosed" );
        IronSourceIntMedAdsAndroid.onIntClosed(instanceId);
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdLoadFailed instanceId: "+instanceId + " errorCode: " + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        // The error code and message appear only in the log. The handler gets just the instance
        // id.
        IronSourceIntMedAdsAndroid.onIntFailedToLoad(instanceId);
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdOpened" );
    }

    @Override
    public void onInterstitialAdReady(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdReady" );
        // Ready goes to the loaded handler for the same instance id.
        IronSourceIntMedAdsAndroid.onIntLoaded(instanceId);
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError ironSourceError) {
        Log.v(logTag, "Arlo test ironsource onInterstitialAdShowFailed errorCode: " + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        // Show failures are forwarded for interstitials, unlike for rewarded video below.
        IronSourceIntMedAdsAndroid.onIntFailedToShow(instanceId);
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdClicked" );
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdClosed" );
        // Only the close is forwarded. Opened and clicked just log.
        IronSourceManager.onRewardedVideoClosed(sourceName);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdLoadFailed instanceId: " +instanceId+ " errorCode:" + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
        // Only the error message reaches IronSourceManager. The instance id and error code appear
        // only in the log.
        IronSourceManager.onRewardedError(sourceName, ironSourceError.getErrorMessage());
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdLoadSuccess instanceId: " +instanceId);
        IronSourceManager.onRewardedAdLoaded(sourceName);
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdOpened" );
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdRewarded" );
        // The amount is fixed at 10 because this callback carries only the instance id and no
        // reward amount.
        IronSourceManager.onRewardedVideoCompleted(10, sourceName);
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError ironSourceError) {
        // Logged only. IronSourceManager receives neither an error nor a close for a failed
        // rewarded show.
        Log.v(logTag, "Arlo test ironsource onRewardedVideoAdShowFailed errorCode:" + ironSourceError.getErrorCode() + " errorMessage: " + ironSourceError.getErrorMessage() );
    }
}
