// Stand-in for the IronSource SDK's demand-only rewarded video listener (the real SDK is not available here): the
// rewarded video callbacks, each with the instance id.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyRewardedVideoListener {

    void onRewardedVideoAdLoadSuccess(String instanceId);

    void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error);

    void onRewardedVideoAdOpened(String instanceId);

    void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error);

    void onRewardedVideoAdClicked(String instanceId);

    void onRewardedVideoAdRewarded(String instanceId);

    void onRewardedVideoAdClosed(String instanceId);
}
