// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.privacy.model;

public final class GDPR extends DataUseConsent {
    public GDPR(GDPR_CONSENT consent) {
        super("gdpr", consent);
    }

    public enum GDPR_CONSENT {
        NON_BEHAVIORAL,
        BEHAVIORAL
    }
}
