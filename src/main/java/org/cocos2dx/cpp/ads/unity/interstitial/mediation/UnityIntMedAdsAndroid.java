/*
 * Does the same routing as its IronSource counterpart, but is backed by UnityAdsManager and
 * handles only the closed callback by instance id. Ids listed through setInstanceIds fire the
 * native onIntClosed. Other ids are reported as a rewarded video tagged "Unity", first completed
 * and then closed. setInstanceIds has to be called first, since isForIntMed iterates over the list
 * it builds.
 */
package org.cocos2dx.cpp.ads.unity.interstitial.mediation;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.cpp.UnityAdsManager;

public class UnityIntMedAdsAndroid {

    private static String instanceIdsStr;
    private static List<String> instanceIdsArray;
    private static final String TAG = "UnityIntMedAdsAndroid";

    public static native void onIntClosed();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntLoaded();

    public static void initUnityAds(String _instanceId) {
        UnityAdsManager.initUnityAds(_instanceId);
    }

    public static void loadIntAds(String _instanceId) {
        Log.v(TAG,"Dev test loadIntAds instanceId: " + _instanceId);
        UnityAdsManager.loadUnityAds(_instanceId);
    }

    public static boolean isIntAdLoaded(String _instanceId) {
        return UnityAdsManager.isUnityAdLoaded(_instanceId);
    }

    public static void showIntAd(String _instanceId) {
        UnityAdsManager.showUnityAd(_instanceId);
    }

    public static void setInstanceIds(String string)
    {
        instanceIdsStr = string;
        // String.split drops trailing empty strings, so "a,b," gives two ids, while "a,,b" keeps
        // an empty id between them.
        instanceIdsArray = Arrays.asList(instanceIdsStr.split(","));
        for (String instanceId : instanceIdsArray)
        {
            Log.v(TAG,"Dev test instanceIdsArray: " + instanceId);
        }

    }
    public static boolean isForIntMed(String _instanceId)
    {
        for (String instanceId : instanceIdsArray)
        {
            Log.v(TAG,"Dev test instanceId: " + instanceId);
            // The comparison is exact and case-sensitive; the first match returns at once.
            if(instanceId.equals(_instanceId))
            {
                return true;
            }
        }
        return false;
    }

    public static void onIntClosed(String _instanceId)
    {
        if(isForIntMed(_instanceId)) {
            Log.v(TAG, "Dev test found _instanceId: " + _instanceId);
            // Resolves to the no-argument native overload, not back to this method.
            onIntClosed();
        }
        else
        {
            Log.v(TAG,"Dev test not found _instanceId: " + _instanceId);
            // The completion with amount 10 is reported before the close.
            UnityAdsManager.onRewardedVideoCompleted(10,"Unity");
            UnityAdsManager.onRewardedVideoClosed("Unity");
        }
    }
}
