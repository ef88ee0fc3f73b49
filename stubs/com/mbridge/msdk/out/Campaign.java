// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

/** A native ad, made from its ad unit (name, images) and placement (description). */
public final class Campaign {
    private final String unitId;
    private final String placementId;

    Campaign(String unitId, String placementId) {
        this.unitId = unitId;
        this.placementId = placementId;
    }

    public String getAppName() {
        return unitId;
    }

    public String getAppDesc() {
        return placementId;
    }

    public String getIconUrl() {
        return "https://ads.invalid/" + unitId + "/icon";
    }

    public String getImageUrl() {
        return "https://ads.invalid/" + unitId + "/image";
    }
}
