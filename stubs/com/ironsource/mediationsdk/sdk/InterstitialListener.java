// Stand-in for the IronSource SDK's interstitial listener (the real SDK is not available here): the interstitial
// callbacks.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
