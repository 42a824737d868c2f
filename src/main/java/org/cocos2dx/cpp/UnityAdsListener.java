package org.cocos2dx.cpp;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.ads.unity.interstitial.mediation.UnityIntMedAdsAndroid;

/**
 * Unity Ads events are only logged, except a completed view, which notifies UnityIntMedAdsAndroid.
 */
class UnityAdsListener implements IUnityAdsListener {

    private final static String logTag = "u";

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Log.v(logTag, "Arlo test onUnityAdsReady error: " + unityAdsError.name() + " message: " + s);
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        Log.v(logTag, "Arlo test unity ads placement: " + s + " state: " + finishState);

        // Only COMPLETED reaches the mediation layer. ERROR and SKIPPED views report no close.
        switch (finishState) {
            case ERROR: {
                //Error
                break;
            }
            case SKIPPED: {
                break;
            }
            case COMPLETED: {
                UnityIntMedAdsAndroid.onIntClosed(s);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onUnityAdsReady(String s) {
        Log.v(logTag, "Arlo test onUnityAdsReady placementId: " +s);
        //Ad Loaded
    }

    @Override
    public void onUnityAdsStart(String s) {
        //Ad Playing
        Log.v(logTag, "Arlo test onUnityAdsReady placementId: " +s);
    }
}
