// Stand-in for the Amazon Appstore billing SDK's purchase updates response (the real SDK is not available here).
package com.amazon.device.iap.d;

import java.util.List;

public final class g_2 {
    public enum a { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final String requestId;
    private final a status;
    private final List<h_2> receipts;
    private final j userData;
    private final boolean hasMore;

    public g_2(String requestId, a status, List<h_2> receipts, j userData, boolean hasMore) {
        this.requestId = requestId;
        this.status = status;
        this.receipts = receipts;
        this.userData = userData;
        this.hasMore = hasMore;
    }

    public List<h_2> a() {
        return receipts;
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

    public boolean e() {
        return hasMore;
    }
}
