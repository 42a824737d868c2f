// Stand-in for the AppLovin SDK's configuration (the real SDK is not available here): an empty value handed to the
// initialization callback.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
