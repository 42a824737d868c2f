// Stand-in for the Unity Ads SDK's entry point (the real SDK is not available here): every listener added gets every
// event, on the calling thread. A load before initialize reports NOT_INITIALIZED, an empty or null placement id
// INVALID_ARGUMENT, any other id becomes ready; showing a ready placement calls start then finish (COMPLETED) and
// makes it not ready, showing one that is not ready reports SHOW_ERROR.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {

    /**
     * The Unity Ads UnityAdsError has more values, such as INITIALIZE_FAILED and INTERNAL_ERROR,
     * and only three of them exist here.
     */
    public enum UnityAdsError { NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> readyPlacements = new HashSet<>();
    private static boolean initialized;

    private UnityAds() {
    }

    /**
     * The game id is ignored and initialization completes at once, while Unity Ads initializes in
     * the background.
     */
    public static synchronized void initialize(Activity activity, String gameId) {
        initialized = true;
    }

    public static synchronized void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static synchronized void load(String placementId) {
        if (!initialized) {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
            }
        } else if (placementId == null || placementId.isEmpty()) {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "invalid request");
            }
        } else {
            readyPlacements.add(placementId);
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsReady(placementId);
            }
        }
    }

    public static synchronized boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static synchronized void show(Activity activity, String placementId) {
        if (!readyPlacements.remove(placementId)) {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "placement " + placementId + " is not ready");
            }
            return;
        }
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(placementId);
        }
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
