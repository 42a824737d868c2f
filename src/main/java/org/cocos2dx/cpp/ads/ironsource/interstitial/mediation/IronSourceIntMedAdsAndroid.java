/*
 * Routes interstitial ad calls and ad callbacks between native game code and IronSourceManager.
 * The init, load, query and show methods pass an instance id straight through to
 * IronSourceManager. Each callback that takes an instance id checks it against the comma-separated
 * list stored by setInstanceIds. Ids in the list go to the matching no-argument native method, and
 * any other id is reported through IronSourceManager's rewarded-video callbacks tagged
 * "IronSource". setInstanceIds must run before any callback arrives, because the list stays null
 * until then.
 */
package org.cocos2dx.cpp.ads.ironsource.interstitial.mediation;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.cpp.IronSourceManager;

public class IronSourceIntMedAdsAndroid {
    private static String instanceIdsStr;
    /**
     * Fixed-size list built by splitting instanceIdsStr; each setInstanceIds call replaces it
     * whole.
     */
    private static List<String> instanceIdsArray;
    private static final String TAG = "IronSourceIntMedAdsAndroid";

    public static native void onIntClosed();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntLoaded();

    public static void initIronSourceAds(String _instanceId) { IronSourceManager.initIronSourceAds(_instanceId); }

    public static void loadIntAds(String _instanceId) { IronSourceManager.loadInterstitialAd(_instanceId); }

    public static boolean isIntAdLoaded(String _instanceId) { return  IronSourceManager.isInterstitialAdLoaded(_instanceId); }

    public static void showIntAd(String _instanceId) { IronSourceManager.showInterstitialAd(_instanceId); }

    public static void setInstanceIds(String string)
    {
        instanceIdsStr = string;
        // Splitting does not trim, so "a, b" yields "a" and " b", and " b" will never equal "b" in
        // isForIntMed.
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
            // Exact, case-sensitive match; a null _instanceId never matches, and an empty list
            // returns false.
            if(instanceId.equals(_instanceId))
            {
                return true;
            }
        }
        return false;
    }

    public static void onIntClosed(String _instanceId)
    {
        // Only listed ids reach the native interstitial callback; every other id is treated as a
        // rewarded-video event.
        if(isForIntMed(_instanceId)) {
            Log.v(TAG, "Dev test found _instanceId: " + _instanceId);
            onIntClosed();
        }
        else
        {
            Log.v(TAG,"Dev test not found _instanceId: " + _instanceId);
            // Unlisted ids are reported as a completed rewarded video with amount 10, and then as
            // closed, in that order.
            IronSourceManager.onRewardedVideoCompleted(10,"IronSource");
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }
    }
    public static void onIntFailedToLoad(String _instanceId)
    {
        if(isForIntMed(_instanceId)) {
            Log.v(TAG, "Dev test found _instanceId: " + _instanceId);
            onIntFailedToLoad();
        }
        else
        {
            Log.v(TAG,"Dev test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedError("error name","error message");
        }
    }

    public static void onIntFailedToShow(String _instanceId)
    {
        if(isForIntMed(_instanceId)) {
            Log.v(TAG, "Dev test found _instanceId: " + _instanceId);
            onIntFailedToShow();
        }
        else
        {
            Log.v(TAG,"Dev test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }
    }

    public static void onIntLoaded(String _instanceId)
    {
        if(isForIntMed(_instanceId)) {
            Log.v(TAG, "Dev test found _instanceId: " + _instanceId);
            onIntLoaded();
        }
        else
        {
            Log.v(TAG,"Dev test not found _instanceId: " + _instanceId);
            // An unlisted id's load is reported as a rewarded ad load tagged "IronSource".
            IronSourceManager.onRewardedAdLoaded("IronSource");
        }
    }
}
