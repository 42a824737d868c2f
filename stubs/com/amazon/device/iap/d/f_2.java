// Stand-in for the Amazon Appstore billing SDK's purchase response (the real SDK is not available here).
package com.amazon.device.iap.d;

public final class f_2 {
    public enum a { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_PURCHASED, NOT_SUPPORTED }

    private final String requestId;
    private final a status;
    private final h_2 receipt;
    private final j userData;

    public f_2(String requestId, a status, h_2 receipt, j userData) {
        this.requestId = requestId;
        this.status = status;
        this.receipt = receipt;
        this.userData = userData;
    }

    /** The receipt; null unless the purchase succeeded. */
    public h_2 a() {
        return receipt;
    }

    public String b() {
        return requestId;
    }

    public a c() {
        return status;
    }

    public j d() {
        return userData;
    }
}
