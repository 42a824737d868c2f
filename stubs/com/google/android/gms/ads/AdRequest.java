// Stand-in for the AdMob SDK's AdRequest (the real SDK is not available here): an empty request
// made only through its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
