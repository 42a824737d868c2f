// Stand-in for the Amazon Appstore billing SDK's product data response (the real SDK is not available here).
package com.amazon.device.iap.d;

import java.util.Set;

public final class d_2 {
    public enum a { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final a status;
    private final Set<String> unavailableSkus;

    public d_2(a status, Set<String> unavailableSkus) {
        this.status = status;
        this.unavailableSkus = unavailableSkus;
    }

    public a a() {
        return status;
    }

    public Set<String> b() {
        return unavailableSkus;
    }
}
