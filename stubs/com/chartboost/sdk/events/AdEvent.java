// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public abstract class AdEvent {
    private final Ad ad;

    AdEvent(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + ad.getLocation() + ")";
    }
}
