// Stand-in for the Amazon Appstore billing SDK's user data response (the real SDK is not available here).
package com.amazon.device.iap.d;

public final class k {
    public enum a { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final String requestId;
    private final a status;
    private final j userData;

    public k(String requestId, a status, j userData) {
        this.requestId = requestId;
        this.status = status;
        this.userData = userData;
    }

    public String a() {
        return requestId;
    }

    public a b() {
        return status;
    }

    public j c() {
        return userData;
    }
}
