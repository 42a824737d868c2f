// Stand-in for the Audience Network SDK's AdError (the real SDK is not available here): a code
// and a message, of which only the message is read.
package com.facebook.ads;

public class AdError {

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The code is stored but has no getter here, unlike the Audience Network AdError, which has
     * getErrorCode.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
