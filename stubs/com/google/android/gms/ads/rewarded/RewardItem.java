// Stand-in for the AdMob SDK's RewardItem (the real SDK is not available here): the reward's type
// and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
