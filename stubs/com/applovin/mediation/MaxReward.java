// Stand-in for the AppLovin MAX SDK's reward (the real SDK is not available here): a label and an amount.
package com.applovin.mediation;

public interface MaxReward {

    int getAmount();

    String getLabel();
}
