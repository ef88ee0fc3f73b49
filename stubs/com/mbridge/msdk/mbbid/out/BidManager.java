// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;
import android.util.Base64;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.nio.charset.StandardCharsets;

/** The buyer uid: made from the app's package, the SDK's app id and, for a banner, its size. */
public final class BidManager {
    private BidManager() {
    }

    public static String getBuyerUid(Context context) {
        return getBuyerUid(context, null);
    }

    public static String getBuyerUid(Context context, BannerSize bannerSize) {
        String source = context.getPackageName() + "|" + MBridgeSDKFactory.getMBridgeSDK().getAppId() + "|" + bannerSize;
        return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
