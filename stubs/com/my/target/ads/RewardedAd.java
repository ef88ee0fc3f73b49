// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.common.CustomParams;

/** A rewarded ad of one slot: loaded, then shown (displayed, rewarded, dismissed) once. */
public final class RewardedAd {
    private final int slotId;
    private final CustomParams customParams = new CustomParams();
    private RewardedAdListener listener;
    /**
     * Stored but never read: there is no video player in this stub.
     */
    private boolean useExoPlayer = true;
    private boolean loaded;

    public RewardedAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void useExoPlayer(boolean useExoPlayer) {
        this.useExoPlayer = useExoPlayer;
    }

    public RewardedAdListener getListener() {
        return listener;
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void load() {
        loadFromBid(null);
    }

    public void loadFromBid(String bid) {
        Loads.load(slotId, bid, reason -> {
            if (listener == null) {
                return;
            }
            if (reason != null) {
                listener.onNoAd(reason, this);
            } else {
                loaded = true;
                listener.onLoad(this);
            }
        });
    }

    public void show(Context context) {
        if (!loaded) {
            return;
        }
        loaded = false;
        // No screen is shown: display, reward and dismiss follow one another in one posted task,
        // while myTarget opens a full-screen ad and calls these as the user watches and closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDisplay(this);
                listener.onReward(new Reward("default"), this);
                listener.onDismiss(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(String reason, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDisplay(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onDismiss(RewardedAd ad);
    }
}
