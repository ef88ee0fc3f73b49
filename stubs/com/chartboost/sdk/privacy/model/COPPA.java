// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.privacy.model;

/** Whether the user is a child. */
public final class COPPA extends DataUseConsent {
    public COPPA(boolean isChildDirected) {
        super("coppa", isChildDirected);
    }
}
