// Stand-in for the AppLovin MAX SDK's rewarded ad listener (the real SDK is not available here): adds the reward callback.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
