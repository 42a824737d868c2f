/*
 * Processes Amazon in-app purchase receipts for consumable products and registers the listener
 * that feeds them in. setupIAP builds one manager around the current AppActivity and wraps it in a
 * SamplePurchasingListener. It then hands that listener to com.amazon.device.iap.b.d. The listener
 * calls handleReceipt for each receipt it receives. CONSUMABLE receipts are checked for
 * cancellation, verification and prior fulfilment before their id is passed with b.FULFILLED to
 * com.amazon.device.iap.b.b. Receipts of any other type are ignored.
 */
package org.cocos2dx.cpp.amazoniap;

import android.content.Context;
import android.util.Log;

import com.amazon.device.iap.d.b;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.j;

import org.cocos2dx.cpp.AppActivity;

public class SampleIapManager {
    private static final String TAG = "SampleIAPManager";

    private static final String CONSUMED = "CONSUMED";

    /** The Main Activity */
    private final AppActivity mainActivity;

    /** The application Context of the Main Activity. */
    private final Context context;

    /**
     * Creates a new SampleIapManager object.
     *
     * @param mainActivity
     *            The Main Activity
     */
    public SampleIapManager(final AppActivity mainActivity) {
        this.mainActivity = mainActivity;
        // Only the application context is kept, so it does not depend on the activity's own
        // lifetime.
        context = mainActivity.getApplicationContext();
    }

    /**
     * Dispatches an AppStore receipt by its product type.
     *
     * @param receipt
     *            The AppStore Receipt
     * @param userData
     *            The UserData
     */
    public void handleReceipt(final h_2 receipt,
                              final j userData) {
        // Only the CONSUMABLE value of receipt.a() is acted on; every other value falls to default
        // and the receipt is left untouched.
        switch (receipt.a()) {
            case CONSUMABLE:
                handleConsumablePurchase(receipt, userData);
                break;
            default:
                // only consumables are handled
                break;
        }
    }

    /**
     * Checks whether the receipt has already been fulfilled.
     *
     * @param receiptReceiptId
     *            The receipt unique id
     * @param userData
     *            The UserData
     * @return always false, no purchase records are kept.
     */
    private boolean receiptAlreadyFulfilled(final String receiptReceiptId,
                                            final j userData) {
        boolean receiptAlreadyFulfilled = false;

        return receiptAlreadyFulfilled;
    }

    /**
     * Receipt verification hook.
     *
     * @param receiptReceiptId the unique purchase identifier of a user's purchase
     * @param userData additional information related to the consumer of the digital item.
     * @return always true, no verification is performed.
     */
    private boolean verifyReceiptFromYourService(final String receiptReceiptId,
                                                 final j userData) {
        boolean verifiedReceipt = true;

        return verifiedReceipt;
    }


    /**
     * Invoked when a PurchaseResponse is received with RequestStatus.FAILED.
     * Does nothing.
     *
     * @param requestId
     *            the request Id of the failed purchase Request
     */
    public void purchaseFailed(final String requestId) {
    }
    /**
     * Notifies the AppStore that the consumable purchase is fulfilled.
     *
     * @param receipt
     *            The Receipt
     * @param userData
     *            The UserData
     */
    private void grantConsumablePurchase(final h_2 receipt,
                                         final j userData) {
        try {
            Log.i(TAG, "Successfuly update purchase from PAID->FULFILLED for receipt id " + receipt.b());
            // Any Throwable from this call is caught and logged here, so a failed update never
            // propagates to handleConsumablePurchase or the listener.
            com.amazon.device.iap.b.b(receipt.b(), b.FULFILLED);
        } catch (final Throwable th) {
            Log.e(TAG, "Failed to grant consumable purchase, with error " + th.getMessage());
        }

    }

    /**
     * Handles a consumable receipt.
     *
     * @param receipt
     *            The AppStore Receipt
     * @param userData
     *            The UserData
     */
    public void handleConsumablePurchase(final h_2 receipt,
                                         final j userData) {
        // Any Throwable raised by the checks or the calls below is caught here, so handleReceipt
        // and the listener never see an exception from this path.
        try {
            // The order of checks matters: a receipt whose d() is true goes to
            // revokeConsumablePurchase and is never marked FULFILLED, whatever the later checks
            // would say.
            if (receipt.d()) {
                // cancelled receipt
                revokeConsumablePurchase(receipt, userData);
            } else if (!verifyReceiptFromYourService(
                    receipt.b(), userData)) {
                // never grant until the receipt is verified
                return;
            } else if (!receiptAlreadyFulfilled(
                    receipt.b(), userData)) {

                // fulfill receipt
                grantConsumablePurchase(receipt, userData);

            } else {
                com.amazon.device.iap.b.b(receipt.b(), b.FULFILLED);

            }
        } catch (final Throwable th) {
        }
    }

    /**
     * Revocation hook for receipts canceled in the Amazon Appstore. Does nothing.
     *
     * @param receipt
     *            The Receipt
     * @param userData
     *            The UserData
     */
    private void revokeConsumablePurchase(final h_2 receipt,
                                          final j userData) {
    }

    public static void setupIAP()
    {
        // Create the manager and register its purchasing listener
        final SampleIapManager iapManager = new SampleIapManager(AppActivity.getsActivity());
        // The listener holds this manager, so receipts from purchase and purchase-update responses
        // are routed to handleReceipt on this instance.
        final SamplePurchasingListener purchasingListener = new SamplePurchasingListener(iapManager);

        Log.d(TAG, "onCreate: registering PurchasingListener");
        // Each setupIAP call builds a fresh manager and listener and registers them again; no
        // reference to an earlier pair is kept.
        com.amazon.device.iap.b.d(AppActivity.getsActivity().getApplicationContext(), purchasingListener);
        Log.d(TAG, "IS_SANDBOX_MODE:" + com.amazon.device.iap.b.a);
    }

    public static void purchase(String sku)
    {
        // The call to com.amazon.device.iap.b.c(sku) sits inside the log message, so it runs every
        // time this method runs; its return value is only logged, never stored.
        Log.d(TAG, "Dev test purchase: " + sku + " requestId (" + com.amazon.device.iap.b.c(sku) + ")");
    }

}
