/*
 * Receives the asynchronous responses of the Amazon purchasing library through four callbacks and
 * turns them into logs, receipt handling and native game notifications. Purchase responses carry
 * the main flow. On SUCCESSFUL, the SKU goes to native onProductPurchasedInapp and the receipt
 * goes to SampleIapManager.handleReceipt. Every error status reaches native onBillingErrorInapp
 * with code 404. Purchase-update responses pass each receipt in their list to the same
 * handleReceipt, and product-data and user-data responses are only logged.
 */
package org.cocos2dx.cpp.amazoniap;

import android.util.Log;

import com.amazon.device.iap.a;
import com.amazon.device.iap.b;
import com.amazon.device.iap.d.d_2;
import com.amazon.device.iap.d.f_2;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.k;

/**
 * The sample app's implementation of PurchasingListener.
 */
public class SamplePurchasingListener implements a {
    private static final String TAG = "SampleIAPConsumablesApp";

    /**
     * Shared with the manager built by setupIAP; every receipt this listener handles is dispatched
     * through it.
     */
    private final SampleIapManager iapManager;

    /**
     * Creates a new PurchasingListener object.
     *
     * @param iapManager
     *            The SampleIapManager instance
     */
    public SamplePurchasingListener(final SampleIapManager iapManager) {
        this.iapManager = iapManager;
    }

    @Override
    public void onProductDataResponse(final d_2 productDataResponse) {
        final d_2.a status = productDataResponse.a();
        Log.d(TAG, "onProductDataResponse: RequestStatus (" + status + ")");


        // A status that matches none of the listed cases only produces the log line above.
        switch (status) {
            case SUCCESSFUL:
                Log.d(TAG, "onProductDataResponse: successful.  The item data map in this response includes the valid SKUs");
                Log.d(TAG, "onProductDataResponse: " + productDataResponse.b().size() + " unavailable skus");
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onProductDataResponse: failed, should retry request");
                break;
        }
    }


    @Override
    public void onPurchaseResponse(final f_2 purchaseResponse) {

        // requestId and userId are read before the status is checked, so d() and b() are
        // dereferenced on failure responses too.
        final String requestId = purchaseResponse.b().toString();
        final String userId = purchaseResponse.d().b();
        final f_2.a status = purchaseResponse.c();
        Log.d(TAG, "onPurchaseResponse: requestId (" + requestId + ") userId ("
                + userId + ") purchaseRequestStatus (" + status
                + ")");

        switch (status) {
            case SUCCESSFUL:
                final h_2 receipt = purchaseResponse.a();
                final String sku = receipt.c();
                Log.d(TAG,"onPurchaseResponse: receipt json:" + receipt.e());
                // The game receives the SKU with the fixed strings "purchaseToken" and
                // "purchaseSignature". This call fires before handleReceipt, so the game is told
                // of the purchase whatever the receipt checks decide.
                onProductPurchasedInapp(sku, "purchaseToken", "purchaseSignature");
                iapManager.handleReceipt(receipt, purchaseResponse.d());
                break;
            case ALREADY_PURCHASED:
                Log.d(TAG, "onPurchaseResponse: already purchased, should never get here for a consumable.");
                // All three error paths pass the same code 404 and differ only in the message
                // text.
                onBillingErrorInapp(404,"Inapp purchase already purchased");
                break;
            case INVALID_SKU:
                Log.d(TAG, "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                onBillingErrorInapp(404,"Inapp purchase invalid sku");
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onPurchaseResponse: failed so remove purchase request from local storage");
                iapManager.purchaseFailed(requestId);
                onBillingErrorInapp(404,"Inapp purchase not supported");
                break;
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(final g_2 purchaseUpdatesResponse) {
        Log.d(TAG, "onPurchaseUpdatesResponse: requestId (" + purchaseUpdatesResponse.b()
                + ") purchaseUpdatesResponseStatus ("
                + purchaseUpdatesResponse.c() + ") userId ("
                + purchaseUpdatesResponse.d().b() + ")");
        final g_2.a status = purchaseUpdatesResponse.c();
        switch (status) {
            case SUCCESSFUL:
                // Each receipt goes through the same handleReceipt as a new purchase, but no
                // native purchase callback fires here, so these receipts are processed without the
                // game being notified.
                for (final h_2 receipt : purchaseUpdatesResponse.a()) {
                    iapManager.handleReceipt(receipt, purchaseUpdatesResponse.d());
                }
                // more updates are pending, request the next page
                if (purchaseUpdatesResponse.e()) {
                    // Issued only after every receipt in the current list has been handled.
                    b.a(false);
                }
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onProductDataResponse: failed, should retry request");
                break;
        }
    }

    @Override
    public void onUserDataResponse(final k response) {
        Log.d(TAG,"onGetUserDataResponse: requestId ("
                + response.a() + ") userIdRequestStatus: "
                + response.b() + ")");
        final k.a status = response.b();
        // Only the status is branched on; the user id and marketplace are read from response.c()
        // just for logging.
        switch (status) {
            case SUCCESSFUL:
                Log.d(TAG,"onUserDataResponse: get user id (" + response.c().b() + ", marketplace (" + response.c().a() + ") ");
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG,"onUserDataResponse failed, status code is " + status);
                break;
        }
    }

    private static native void onProductPurchasedInapp(String sku, String purchaseToken, String purchaseSignature);
    private static native void onPurchaseHistoryRestoredInapp();
    private static native void onBillingErrorInapp(int billingCode, String message);
    private static native void onBillingInitializedInapp();

}
