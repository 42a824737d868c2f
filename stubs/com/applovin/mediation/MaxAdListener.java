// Stand-in for the AppLovin MAX SDK's ad listener (the real SDK is not available here): the ad lifecycle callbacks.
package com.applovin.mediation;

public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayFailed(MaxAd ad, int errorCode);
}
