// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public final class ShowEvent extends AdEvent {
    public ShowEvent(Ad ad) {
        super(ad);
    }
}
