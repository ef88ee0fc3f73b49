// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.events;

public final class StartError {
    private final Code code;

    public StartError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "StartError: " + code;
    }

    public enum Code {
        INVALID_CREDENTIALS
    }
}
