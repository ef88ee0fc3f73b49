// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

import android.content.Context;

/** Records the privacy values; null until set. */
public final class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;
    private static Boolean isAgeRestrictedUser;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static Boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        isAgeRestrictedUser = value;
    }

    public static Boolean isAgeRestrictedUser(Context context) {
        return isAgeRestrictedUser;
    }
}
