// Stand-in for the IronSource SDK's demand-only interstitial listener (the real SDK is not available here): the
// interstitial callbacks, each with the instance id.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyInterstitialListener {

    void onInterstitialAdReady(String instanceId);

    void onInterstitialAdLoadFailed(String instanceId, IronSourceError error);

    void onInterstitialAdOpened(String instanceId);

    void onInterstitialAdShowFailed(String instanceId, IronSourceError error);

    void onInterstitialAdClicked(String instanceId);

    void onInterstitialAdClosed(String instanceId);
}
