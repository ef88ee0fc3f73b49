// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api;

public abstract class PAGRequest {
    private String adString;

    /** The bid response to load from; null loads by placement. */
    public void setAdString(String adString) {
        this.adString = adString;
    }

    public String getAdString() {
        return adString;
    }
}
