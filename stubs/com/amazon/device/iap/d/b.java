// Stand-in for the Amazon Appstore billing SDK's fulfilment result (the real SDK is not available here).
package com.amazon.device.iap.d;

/**
 * Only FULFILLED exists here; the real fulfilment result also has UNAVAILABLE.
 */
public enum b {
    FULFILLED
}
