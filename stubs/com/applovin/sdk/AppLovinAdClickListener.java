// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
