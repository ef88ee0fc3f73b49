// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.events;

public final class CacheError {
    private final Code code;

    public CacheError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CacheError: " + code;
    }

    public enum Code {
        NETWORK_FAILURE, NO_AD_FOUND, SESSION_NOT_STARTED
    }
}
