// Stand-in for the AdMob SDK's LoadAdError (the real SDK is not available here): an AdError with
// no cause and no response info (both getters return null).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public AdError getCause() {
        return null;
    }

    public Object getResponseInfo() {
        return null;
    }
}
