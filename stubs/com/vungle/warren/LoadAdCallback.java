// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
