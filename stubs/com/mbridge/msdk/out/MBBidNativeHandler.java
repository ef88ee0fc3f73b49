// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.Map;

/** The native handler that loads by bid token. */
public final class MBBidNativeHandler extends MBNativeHandler {
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String bidToken) {
        load();
    }
}
