// Stand-in for the AdMob SDK's AdView (the real SDK is not available here): a blank view whose
// loadAd calls the listener at once, failing (code 1, "invalid request") on an empty unit id. The
// unit id can be set only once, as in the SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // The stand-in draws nothing, so the size is not kept.
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit id can be set only once on an AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Neither the size nor the unit id is required here, while the AdMob SDK's loadAd throws
     * IllegalStateException when either is unset and reports results later.
     */
    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(new LoadAdError(1, "invalid request"));
        } else {
            adListener.onAdLoaded();
        }
    }
}
