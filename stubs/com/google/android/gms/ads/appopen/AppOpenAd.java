// Stand-in for the AdMob SDK's AppOpenAd (the real SDK is not available here): load calls back at
// once (code 1, "invalid request" on an empty unit id); show runs showed then dismissed once, and
// a second show of the same ad fails (code 0, "ad not loaded"), as does a show on an activity that
// is finishing (code 3, "app not in foreground").
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    private boolean loaded = true;

    private AppOpenAd() {
    }

    /**
     * The request and orientation are ignored and the callback runs before load returns, while the
     * AdMob SDK uses the orientation and calls back only after the request completes.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAppOpenAdFailedToLoad(new LoadAdError(1, "invalid request"));
        } else {
            callback.onAppOpenAdLoaded(new AppOpenAd());
        }
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(3, "app not in foreground"));
            return;
        }
        if (!loaded) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "ad not loaded"));
            return;
        }
        loaded = false;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
