// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.mediation;

/** A MAX ad of one ad unit. */
public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
