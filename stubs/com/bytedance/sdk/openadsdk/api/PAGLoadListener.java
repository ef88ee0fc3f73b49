// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<T> {
    void onAdLoaded(T ad);

    void onError(int code, String message);
}
