// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

/** Rewards one unit named after its placement when played through. */
public final class PAGRewardedAd extends PAGFullScreenAd<PAGRewardedAdInteractionListener> {
    private PAGRewardedAd(String placementId) {
        super(placementId);
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        load(placementId, request, listener, new PAGRewardedAd(placementId));
    }

    @Override
    protected void onPlayed(PAGRewardedAdInteractionListener listener) {
        listener.onUserEarnedReward(new PAGRewardItem(1, placementId));
    }
}
