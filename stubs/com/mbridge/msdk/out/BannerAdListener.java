// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String message);

    void onLoadSuccessed();

    void onLogImpression();

    void onClick();

    void onLeaveApp();
}
