// Stand-in for the IronSource SDK's rewarded video listener (the real SDK is not available here): the rewarded
// video callbacks.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    void onRewardedVideoAdClicked(Placement placement);

    void onRewardedVideoAdClosed();
}
