// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
