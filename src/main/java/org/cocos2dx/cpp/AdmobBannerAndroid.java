/*
 * Shows one AdMob banner over the activity's content frame, using static state shared by every
 * caller. initBannerAd must run before loadBannerAd, whose UI-thread task uses the view without a
 * null check. AdmobBannerListener sets isAdLoaded when a load ends, and showBannerAd acts only
 * once that flag is true. It then detaches the banner from any parent and re-adds it at the top or
 * bottom of the frame.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerAndroid {

    private static final String TAG = AdmobBannerAndroid.class.getSimpleName();
    private static AppActivity sActivity = AppActivity.getsActivity();
    private static AdView mAdView = null;
    /**
     * Set by AdmobBannerListener on each load result; removing the banner does not reset it.
     */
    public static boolean isAdLoaded = false;

    public static void initBannerAd() {

        mAdView = new AdView(sActivity);
        mAdView.setAdSize(AdSize.BANNER);
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mAdView.setAdListener(new AdmobBannerListener());
            }
        });
    }

    public static boolean isBannerAdsAvailable() {
        return mAdView != null && isAdLoaded;
    }

    public static void loadBannerAd(String adUnitId) {

        Log.v(TAG, "Banner loadBannerAd: " + adUnitId);
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view takes its unit id only once, so the first load sets it and later loads
                // reuse it.
                if (mAdView.getAdUnitId() == null) {
                    mAdView.setAdUnitId(adUnitId);
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                mAdView.loadAd(builder.build());
            }
        });
    }

    public static void removeBannerAd()
    {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when init never ran or the banner is not attached to any parent.
                if (mAdView != null) {
                    if (mAdView.getParent() != null) {
                        ((ViewGroup)mAdView.getParent()).removeView(mAdView);
                    }
                }
            }
        });
    }

    public static void showBannerAd(final int position) {

        if (isBannerAdsAvailable()) {
            sActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // runOnUiThread runs its task at once when already on the UI thread, so the
                    // old parent link is cleared before addView, which would otherwise throw for a
                    // view that still has a parent.
                    removeBannerAd();
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Position 0 pins the banner top-center, 1 bottom-center, and any other value
                    // keeps this top default.
                    frameLayoutParams.gravity = Gravity.CENTER | Gravity.TOP;
                    if (position == 0 ) {
                        frameLayoutParams.gravity = Gravity.CENTER | Gravity.TOP;
                    }
                    else if (position == 1 ) {
                        frameLayoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    }
                    mAdView.setLayoutParams(frameLayoutParams);
                    ((FrameLayout) sActivity.findViewById(android.R.id.content)).addView(mAdView);
                }
            });
        }
    }
}
