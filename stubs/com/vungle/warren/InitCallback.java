// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);
}
