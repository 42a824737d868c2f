// Stand-in for the IronSource SDK's entry point (the real SDK is not available here): writes each listener
// registration to logcat (tag "IronSource"), calls back only the demand-only interstitial listener, and runs
// demand-only interstitials with a ready state per instance id. An empty or null instance id fails to load
// (error 1, "invalid request"), any other id becomes ready; showing a ready instance calls opened then closed and
// makes it not ready, showing one that is not ready calls onInterstitialAdShowFailed (error 1, "no ad ready").
// Callbacks run on the calling thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashSet;
import java.util.Set;

public final class IronSource {

    /**
     * The IronSource SDK's AD_UNIT also has OFFERWALL and BANNER, which this enum lacks.
     */
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static final String TAG = "IronSource";

    private static ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static final Set<String> readyInterstitials = new HashSet<>();

    private IronSource() {
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
        logRegistration("setISDemandOnlyInterstitialListener", listener);
    }

    /**
     * The listener is only logged, never stored or called, so demand-only rewarded video events
     * never arrive, unlike in the IronSource SDK.
     */
    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        logRegistration("setISDemandOnlyRewardedVideoListener", listener);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        logRegistration("setInterstitialListener", listener);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        logRegistration("setRewardedVideoListener", listener);
    }

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Nothing to set up: loads work without it.
    }

    /**
     * The result is reported before this returns, on the calling thread, while the IronSource SDK
     * loads asynchronously and reports the result later.
     */
    public static synchronized void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
        if (instanceId == null || instanceId.isEmpty()) {
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(instanceId, new IronSourceError(1, "invalid request"));
            }
            return;
        }
        readyInterstitials.add(instanceId);
        if (listener != null) {
            listener.onInterstitialAdReady(instanceId);
        }
    }

    public static synchronized boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInterstitials.contains(instanceId);
    }

    public static synchronized void showISDemandOnlyInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
        if (!readyInterstitials.remove(instanceId)) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(instanceId, new IronSourceError(1, "no ad ready"));
            }
            return;
        }
        if (listener != null) {
            listener.onInterstitialAdOpened(instanceId);
            listener.onInterstitialAdClosed(instanceId);
        }
    }

    private static void logRegistration(String setter, Object listener) {
        Log.v(TAG, setter + ": " + (listener == null ? "null" : listener.getClass().getSimpleName()));
    }
}
