package org.cocos2dx.cpp.amazoniap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.device.iap.d.b;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** Amazon purchases as the game starts them, against the billing stand-in (unpaid by default). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SampleIapManagerTest.ShadowListener.class, SampleIapManagerTest.ShadowManager.class})
public class SampleIapManagerTest {

    static final List<String> calls = new ArrayList<>();

    @Implements(SamplePurchasingListener.class)
    public static class ShadowListener {
        @Implementation
        protected static void onBillingErrorInapp(int billingCode, String message) {
            calls.add("error " + billingCode + " " + message);
        }

        @Implementation
        protected static void onProductPurchasedInapp(String sku, String token, String signature) {
            calls.add("purchased " + sku + " " + token + " " + signature);
        }
    }

    @Implements(SampleIapManager.class)
    public static class ShadowManager {
        /**
         * Not static, because purchaseFailed is an instance method of SampleIapManager.
         */
        @Implementation
        protected void purchaseFailed(String requestId) {
            calls.add("purchaseFailed " + requestId);
        }
    }

    @Before
    public void setUp() {
        calls.clear();
        Robolectric.buildActivity(AppActivity.class).setup();
        SampleIapManager.setupIAP();
    }

    @Test
    public void unpaidPurchaseFailsWithItsRequestId() {
        SampleIapManager.purchase("gems_100");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SampleIAPManager");
        String log = logs.get(logs.size() - 1).msg;
        String requestId = log.substring(log.indexOf('(') + 1, log.indexOf(')'));
        // An unpaid purchase ends FAILED. purchaseFailed is recorded with that request id first,
        // and only then is the 404 error sent to the game.
        assertEquals(List.of("purchaseFailed " + requestId, "error 404 Inapp purchase not supported"), calls);
    }

    @Test
    public void emptySkuIsInvalid() {
        SampleIapManager.purchase("");

        // An empty sku ends INVALID_SKU: it gets its own 404 message and never reaches
        // purchaseFailed.
        assertEquals(List.of("error 404 Inapp purchase invalid sku"), calls);
    }

    @Test
    public void paidConsumableIsFulfilledUnlessCancelled() {
        // Each call pays only the purchase that follows it; receipt-1 is not cancelled and
        // receipt-2 is.
        com.amazon.device.iap.b.payNextPurchase("receipt-1", false);
        SampleIapManager.purchase("gems_100");
        com.amazon.device.iap.b.payNextPurchase("receipt-2", true);
        SampleIapManager.purchase("gems_500");

        // Both purchases report success to the game, the cancelled one too, and the token and
        // signature are the same fixed texts for both.
        assertEquals(List.of("purchased gems_100 purchaseToken purchaseSignature",
                "purchased gems_500 purchaseToken purchaseSignature"), calls);
        // Only the receipt that was not cancelled is fulfilled; nothing is recorded for receipt-2.
        assertEquals(b.FULFILLED, com.amazon.device.iap.b.fulfilment("receipt-1"));
        assertNull(com.amazon.device.iap.b.fulfilment("receipt-2"));
    }
}
