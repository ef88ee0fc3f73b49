// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.common;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The bidder token: made from the app's package, the user's consent and, for a banner, its size. */
public final class MyTargetManager {
    private MyTargetManager() {
    }

    public static String getBidderToken(Context context) {
        return token(context, "");
    }

    public static String getBidderToken(Context context, int widthDp, int heightDp) {
        return token(context, widthDp + "x" + heightDp);
    }

    private static String token(Context context, String size) {
        String source = context.getPackageName() + "|" + MyTargetPrivacy.userConsent() + "|" + size;
        return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
