// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
