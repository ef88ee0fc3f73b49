// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.adsbase;

/** An ad request; it says why it failed. */
public abstract class Ad {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    protected void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
