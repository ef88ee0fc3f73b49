// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBBidRewardVideoHandler extends RewardVideoHandler {
    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        super(unitId);
    }

    public void loadFromBid(String bidToken) {
        loadAd();
    }

    public boolean isBidReady() {
        return ready();
    }

    public void showFromBid() {
        showAd();
    }
}
