// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adLeftApplication(AppLovinAd ad, AppLovinAdView adView);
}
