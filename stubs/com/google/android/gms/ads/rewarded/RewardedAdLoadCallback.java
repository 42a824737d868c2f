// Stand-in for the AdMob SDK's RewardedAdLoadCallback (the real SDK is not available here): both
// load events are empty methods for subclasses to override.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
