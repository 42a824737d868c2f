// Stand-in for the AppLovin MAX SDK's ad handle (the real SDK is not available here): only the ad unit id.
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
