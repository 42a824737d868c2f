// Stand-in for the Amazon Appstore billing SDK's user data (the real SDK is not available here).
package com.amazon.device.iap.d;

public final class j {
    private final String userId;
    private final String marketplace;

    public j(String userId, String marketplace) {
        this.userId = userId;
        this.marketplace = marketplace;
    }

    public String a() {
        return marketplace;
    }

    public String b() {
        return userId;
    }
}
