// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.ads;

public interface Ad {
    String getLocation();

    void cache();

    void show();

    boolean isCached();
}
