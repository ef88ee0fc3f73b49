// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.ads;

import android.os.Handler;
import android.os.Looper;

/** The load both ad kinds share: on the main looper, failing without a slot id or with a blank bid. */
final class Loads {
    private Loads() {
    }

    interface Result {
        void done(String noAdReason);
    }

    static void load(int slotId, String bid, Result result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId <= 0) {
                result.done("invalid slot id " + slotId);
            } else if (bid != null && bid.trim().isEmpty()) {
                result.done("invalid bid");
            } else {
                result.done(null);
            }
        });
    }
}
