/*
 * Wraps Unity Ads static calls for native code, keyed by placement id. initUnityAds adds a
 * UnityAdsListener before initializing with the game id and the current activity, so load, isReady
 * and show only make sense after it.
 */
package org.cocos2dx.cpp;

import com.unity3d.ads.UnityAds;

/**
 * Static bridge to Unity Ads; UnityAdsListener and UnityIntMedAdsAndroid report back through the
 * natives below.
 */
public class UnityAdsManager {

    public static void initUnityAds(String gameId) {
        // The listener is added before initialize so that initialization events reach it.
        UnityAds.addListener(new UnityAdsListener());
        UnityAds.initialize(AppActivity.getsActivity(), gameId);
    }

    public static void loadUnityAds(String placementId) {
        UnityAds.load(placementId);
    }

    public static boolean isUnityAdLoaded(String placementId) {
        return UnityAds.isReady(placementId);
    }

    public static void showUnityAd(String placementId) {
        UnityAds.show(AppActivity.getsActivity(), placementId);
    }

    public static native void onRewardedVideoCompleted(double amount, String placementId);
    public static native void onRewardedVideoClosed(String placementId);
}
