// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
