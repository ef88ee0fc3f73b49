// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class Rewarded extends FullscreenAd {
    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        super(location, callback, mediation);
    }
}
