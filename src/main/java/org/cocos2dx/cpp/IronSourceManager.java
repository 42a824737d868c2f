/*
 * Sets up IronSource in demand-only mode for interstitial and rewarded video, and exposes
 * interstitial load, ready-check and show calls keyed by instance id to native code.
 * initIronSourceAds must run first, after the activity exists. It registers the listeners before
 * initializing, so callbacks from initialization already have a receiver. The native methods
 * declared at the end are the way back into native code.
 */
package org.cocos2dx.cpp;

import com.ironsource.mediationsdk.IronSource;

/**
 * Static bridge to IronSource in demand-only mode; the listeners report back through the natives
 * below.
 */
public class IronSourceManager {

    public static boolean isBannerAdLoaded = false;

    public static void initIronSourceAds(String appKey) {
        IronSourceDemandOnlyListener demandOnlyListener = new IronSourceDemandOnlyListener();
        // One demand-only listener instance serves both the interstitial and rewarded units.
        IronSource.setISDemandOnlyInterstitialListener(demandOnlyListener);
        IronSource.setISDemandOnlyRewardedVideoListener(demandOnlyListener);
        IronSourceListener ironSourceListener = new IronSourceListener();
        // A separate IronSourceListener is registered for the non-demand-only interstitial and
        // rewarded callbacks.
        IronSource.setInterstitialListener(ironSourceListener);
        IronSource.setRewardedVideoListener(ironSourceListener);
        // Only the interstitial and rewarded video units are initialized; no banner unit is
        // passed.
        IronSource.initISDemandOnly(AppActivity.getsActivity(), appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    public static void loadInterstitialAd(String instanceId) {
        IronSource.loadISDemandOnlyInterstitial(AppActivity.getsActivity(), instanceId);
    }

    public static boolean isInterstitialAdLoaded(String instanceId) {
        return IronSource.isISDemandOnlyInterstitialReady(instanceId);
    }

    public static void showInterstitialAd(String instanceId) {
        // No ready check of its own: what happens for an instance id that isn't loaded is left to
        // the SDK and the registered listener.
        IronSource.showISDemandOnlyInterstitial(instanceId);
    }

    public static native void onRewardedAdLoaded(String placementId);
    public static native void onRewardedError(String placementId, String error);
    public static native void onRewardedVideoCompleted(double amount, String placementId);
    public static native void onRewardedVideoClosed(String placementId);
    public static native void onBannerAdClicked();
    public static native void onBannerAdLoadFailed();
    public static native void onBannerAdLoaded();
    public static native void onBannerAdRemove();
    public static native void onBannerAdShow();
}
