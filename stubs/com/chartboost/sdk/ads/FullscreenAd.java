// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;

/** An ad shown on its own screen: it plays through and is dismissed. */
public abstract class FullscreenAd implements Ad {
    private final String location;
    private final Mediation mediation;
    private final AdController controller;

    FullscreenAd(String location, DismissibleAdCallback callback, Mediation mediation) {
        this.location = location;
        this.mediation = mediation;
        this.controller = new AdController(this, callback);
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void cache() {
        controller.cache();
    }

    @Override
    public void show() {
        controller.show();
    }

    @Override
    public boolean isCached() {
        return controller.cached;
    }
}
