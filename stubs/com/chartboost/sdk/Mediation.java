// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk;

/** Who mediates the ad requests: kept with each ad. */
public final class Mediation {
    private final String mediationType;
    private final String libraryVersion;
    private final String adapterVersion;

    public Mediation(String mediationType, String libraryVersion, String adapterVersion) {
        this.mediationType = mediationType;
        this.libraryVersion = libraryVersion;
        this.adapterVersion = adapterVersion;
    }
}
