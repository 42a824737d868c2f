/*
 * Loads and shows one AdMob app-open ad and reports its lifecycle to native code. loadAppOpenAds
 * starts a request, and the AppOpenLoadCallback stores the loaded ad in the shared appOpenAd
 * field. showAppOpenAd displays that ad on the UI thread with an AppOpenFullScreenCallback, which
 * clears the field again. A non-null appOpenAd is the only "loaded" state, and it gates both
 * further loads and shows.
 */
package org.cocos2dx.cpp.ads.admob.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.cocos2dx.cpp.AppActivity;

public class AdmobAppOpenAdsAndroid {
    private static final String TAG = AdmobAppOpenAdsAndroid.class.getSimpleName();

    /**
     * Replaced by a new callback object on every load that is not skipped.
     */
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Public so the callbacks in this package can set and clear it; non-null means an ad is ready
     * to show.
     */
    public static AppOpenAd appOpenAd;

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * The check runs on the calling thread.
     */
    public static boolean isAppOpenAdLoaded(){
        return appOpenAd != null;
    }

    public static void loadAppOpenAds(final String adUnitID) {

        Log.v(TAG,"AppOpen Ad loadAppOpenAds");

        // Skips loading while an ad is held; the held ad is cleared when it is dismissed or fails
        // to show.
        if (isAppOpenAdLoaded())
            return;
        Log.v(TAG,"AppOpen 2");
        AdRequest adRequest = getAdRequest();

        loadCallback = new AppOpenLoadCallback();
        // orientation 2: landscape
        AppOpenAd.load(AppActivity.getsActivity(), adUnitID, adRequest, 2, loadCallback);
        Log.v(TAG,"AppOpen 3");

    }

    public static void showAppOpenAd(){

        Log.v(TAG,"AppOpen Ad showAppOpenAd");

        FullScreenContentCallback fullScreenContentCallback = new AppOpenFullScreenCallback();
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check is made inside the runnable because the field can be cleared between
                // posting and running, and a show posted in that window then does nothing.
                if (isAppOpenAdLoaded())
                    appOpenAd.show(AppActivity.getsActivity(), fullScreenContentCallback);
            }
        });
    }

    /**
     * These are implemented in native code and are called by the callbacks in this package on the
     * thread the SDK calls them on.
     */
    public static native void onAppOpenAdClosed();
    public static native void onAppOpenAdLoaded();
    public static native void onAppOpenAdShow();
    public static native void onAppOpenAdFailedToLoad();
    public static native void onAppOpenAdFailedToShow();
}
