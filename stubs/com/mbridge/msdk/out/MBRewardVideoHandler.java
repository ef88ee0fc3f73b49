// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBRewardVideoHandler extends RewardVideoHandler {
    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        super(unitId);
    }

    public void load() {
        loadAd();
    }

    public boolean isReady() {
        return ready();
    }

    public void show() {
        showAd();
    }
}
