// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdEnd(String placementId);

    void onError(String placementId, VungleException exception);
}
