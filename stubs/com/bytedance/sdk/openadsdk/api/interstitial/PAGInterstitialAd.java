// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

public final class PAGInterstitialAd extends PAGFullScreenAd<PAGInterstitialAdInteractionListener> {
    private PAGInterstitialAd(String placementId) {
        super(placementId);
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        load(placementId, request, listener, new PAGInterstitialAd(placementId));
    }
}
