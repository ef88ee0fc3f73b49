// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps the ids it was started with and the consents given. */
public final class StartAppSDK {
    private static final Map<String, Boolean> CONSENTS = new HashMap<>();
    private static String appId;
    private static String accountId;

    private StartAppSDK() {
    }

    public static void init(Context context, String accountId, String appId, SDKAdPreferences preferences,
                            boolean enableReturnAds) {
        StartAppSDK.accountId = accountId;
        StartAppSDK.appId = appId;
    }

    public static String getVersion() {
        return "stand-in-1.0";
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAccountId() {
        return accountId;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        CONSENTS.put(consentType, enabled);
    }

    public static Boolean getUserConsent(String consentType) {
        return CONSENTS.get(consentType);
    }
}
