// Stand-in for the Amazon Appstore billing SDK's purchasing service (the real SDK is not available here).
package com.amazon.device.iap;

import android.content.Context;

import com.amazon.device.iap.d.f_2;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class b {
    /** Sandbox flag; this stand-in is no sandbox. */
    public static boolean a = false;

    /**
     * Every response carries this one fixed user, where the real service reports the signed-in
     * Appstore user.
     */
    private static final j USER = new j("local-user", "local");
    private static final Map<String, h_2> PAID = new LinkedHashMap<>();
    private static final Map<String, com.amazon.device.iap.d.b> FULFILMENTS = new HashMap<>();
    private static a listener;
    private static h_2 payNext; // null: the next purchase is not paid; else its receipt

    private b() {
    }

    /** Registers the purchasing listener. */
    public static void d(Context context, a purchasingListener) {
        listener = purchasingListener;
    }

    /** Starts a purchase; the response reaches the listener before this returns. */
    public static String c(String sku) {
        String requestId = UUID.randomUUID().toString();
        h_2 receipt = payNext;
        payNext = null;
        f_2 response;
        if (sku == null || sku.isEmpty()) {
            response = new f_2(requestId, f_2.a.INVALID_SKU, null, USER);
        } else if (receipt == null) {
            response = new f_2(requestId, f_2.a.FAILED, null, USER);
        } else {
            receipt = new h_2(receipt.b(), sku, receipt.d());
            PAID.put(receipt.b(), receipt);
            response = new f_2(requestId, f_2.a.SUCCESSFUL, receipt, USER);
        }
        if (listener != null) {
            listener.onPurchaseResponse(response);
        }
        return requestId;
    }

    /** Records a fulfilment of the given receipt. */
    public static void b(String receiptId, com.amazon.device.iap.d.b fulfillment) {
        FULFILMENTS.put(receiptId, fulfillment);
    }

    /** Delivers the receipts of paid purchases not yet fulfilled, in one page. */
    public static String a(boolean reset) {
        // reset is ignored: every call lists all paid receipts not yet fulfilled, where the real
        // service with reset false returns only what changed since the last call.
        String requestId = UUID.randomUUID().toString();
        List<h_2> receipts = new ArrayList<>();
        for (h_2 receipt : PAID.values()) {
            if (!FULFILMENTS.containsKey(receipt.b())) {
                receipts.add(receipt);
            }
        }
        if (listener != null) {
            listener.onPurchaseUpdatesResponse(new g_2(requestId, g_2.a.SUCCESSFUL, receipts, USER, false));
        }
        return requestId;
    }

    /** Test hook: only the next purchase ends SUCCESSFUL, with a receipt of this id and cancelled flag. */
    public static void payNextPurchase(String receiptId, boolean cancelled) {
        payNext = new h_2(receiptId, null, cancelled);
    }

    /** Test hook: what b(receiptId, ...) recorded, or null. */
    public static com.amazon.device.iap.d.b fulfilment(String receiptId) {
        return FULFILMENTS.get(receiptId);
    }
}
