// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.common;

/** Records the privacy values; null until set. */
public final class MyTargetPrivacy {
    private static Boolean userConsent;
    private static Boolean userAgeRestricted;

    private MyTargetPrivacy() {
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setUserAgeRestricted(boolean ageRestricted) {
        userAgeRestricted = ageRestricted;
    }

    public static Boolean userConsent() {
        return userConsent;
    }

    public static Boolean userAgeRestricted() {
        return userAgeRestricted;
    }
}
