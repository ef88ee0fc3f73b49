// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
