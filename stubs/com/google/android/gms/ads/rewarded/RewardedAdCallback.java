// Stand-in for the AdMob SDK's RewardedAdCallback (the real SDK is not available here): every
// show event is an empty method for subclasses to override.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem item) {
    }

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}
