// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import android.content.Context;

public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }

    /** The loaded banner of this placement, or null when none is loaded. */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        Context context = Vungle.takeLoaded(placementId);
        return context == null ? null : new VungleBanner(context, placementId, size, callback);
    }
}
