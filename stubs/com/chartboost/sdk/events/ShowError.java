// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.events;

public final class ShowError {
    private final Code code;

    public ShowError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ShowError: " + code;
    }

    public enum Code {
        NO_CACHED_AD
    }
}
