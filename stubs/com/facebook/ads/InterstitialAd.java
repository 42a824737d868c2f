// Stand-in for the Audience Network SDK's InterstitialAd (the real SDK is not available here):
// loadAd calls the config's listener at once (onError with code 1, "invalid request" on an empty
// placement id); show on a loaded ad runs displayed, impression, dismissed, leaves the ad unloaded
// and returns true, and on an ad not loaded returns false. destroy drops the listener and the ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * The listener runs before loadAd returns, on the calling thread, while the Audience Network
     * SDK reports the load result later, once the ad request completes.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loaded = placementId != null && !placementId.isEmpty();
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(1, "invalid request"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        // Used up before the callbacks, so a load started from onInterstitialDismissed is not
        // undone.
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public static class LoadConfigBuilder {

        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {

        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
