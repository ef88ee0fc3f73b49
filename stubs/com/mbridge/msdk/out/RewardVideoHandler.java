// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

/** What the two reward video handlers share: ready once loaded, until shown (shown, then closed with the reward). */
abstract class RewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;
    private int muteMode;

    RewardVideoHandler(String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void playVideoMute(int muteMode) {
        this.muteMode = muteMode;
    }

    void loadAd() {
        MBridgeSDKFactory.load(unitId, error -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onVideoLoadFail(error);
            } else {
                ready = true;
                listener.onVideoLoadSuccess();
            }
        });
    }

    boolean ready() {
        return ready;
    }

    void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdClose(new RewardInfo(true));
            }
        });
    }
}
