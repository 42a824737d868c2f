// Stand-in for the Amazon Appstore billing SDK's purchase receipt (the real SDK is not available here).
package com.amazon.device.iap.d;

import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 {
    public enum a { CONSUMABLE }

    private final String receiptId;
    private final String sku;
    private final boolean cancelled;

    public h_2(String receiptId, String sku, boolean cancelled) {
        this.receiptId = receiptId;
        this.sku = sku;
        this.cancelled = cancelled;
    }

    /** Product type; always CONSUMABLE in this stand-in. */
    public a a() {
        return a.CONSUMABLE;
    }

    public String b() {
        return receiptId;
    }

    public String c() {
        return sku;
    }

    public boolean d() {
        return cancelled;
    }

    public JSONObject e() {
        JSONObject json = new JSONObject();
        try {
            json.put("receiptId", receiptId);
            json.put("sku", sku);
            json.put("productType", a().name());
            json.put("cancelled", cancelled);
        } catch (JSONException e) {
            // not expected for these plain values
        }
        return json;
    }
}
