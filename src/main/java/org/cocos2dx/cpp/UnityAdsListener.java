package org.cocos2dx.cpp;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.ads.unity.interstitial.mediation.UnityIntMedAdsAndroid;

/**
 * Unity Ads events are only logged, except a finished view, which notifies the mediation layer or,
 * for a rewarded placement, UnityAdsManager.
 */
class UnityAdsListener implements IUnityAdsListener {

    private final static String logTag = "u";

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        Log.v(logTag, "Arlo test onUnityAdsReady error: " + unityAdsError.name() + " message: " + message);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.v(logTag, "Arlo test unity ads placement: " + placementId + " state: " + finishState);

        // Only COMPLETED grants a reward; ERROR and SKIPPED views only report the close.
        switch (finishState) {
            case ERROR:
            case SKIPPED: {
                if (UnityIntMedAdsAndroid.isForIntMed(placementId)) {
                    UnityIntMedAdsAndroid.onIntClosed();
                } else {
                    UnityAdsManager.onRewardedVideoClosed("Unity");
                }
                break;
            }
            case COMPLETED: {
                UnityIntMedAdsAndroid.onIntClosed(placementId);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.v(logTag, "Arlo test onUnityAdsReady placementId: " +placementId);
        //Ad Loaded
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        //Ad Playing
        Log.v(logTag, "Arlo test onUnityAdsReady placementId: " +placementId);
    }
}
