// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

public interface RewardVideoListener {
    void onVideoLoadSuccess();

    void onVideoLoadFail(String message);

    void onAdShow();

    void onVideoAdClicked();

    void onAdClose(RewardInfo rewardInfo);
}
