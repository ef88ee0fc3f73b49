// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new TreeMap<>();

    public AppLovinSdkSettings(Context context) {
    }

    /** A null value removes the parameter. */
    public void setExtraParameter(String key, String value) {
        if (value == null) {
            extraParameters.remove(key);
        } else {
            extraParameters.put(key, value);
        }
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
