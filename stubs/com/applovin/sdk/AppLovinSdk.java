// Stand-in for the AppLovin SDK's entry point (the real SDK is not available here): one shared instance, disabled
// until initializeSdk runs, which enables it and calls the listener back on the calling thread.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdk instance = new AppLovinSdk();

    private volatile boolean enabled;

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /**
     * Initialization finishes and the listener runs before this returns, on the calling thread,
     * while the AppLovin SDK initializes in the background and calls back later.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        instance.enabled = true;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public void setMediationProvider(String mediationProvider) {
        // MAX is the only provider this stand-in serves.
    }

    public boolean isEnabled() {
        return enabled;
    }
}
