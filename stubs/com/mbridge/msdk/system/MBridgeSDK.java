// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

/** Initialised by an app id and key; a blank one fails. Records the consent status. */
public final class MBridgeSDK {
    private String appId;
    private Integer consentStatus;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("appId", appId);
        configuration.put("appKey", appKey);
        return configuration;
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = configuration.get("appId");
            String key = configuration.get("appKey");
            if (id == null || id.trim().isEmpty() || key == null || key.trim().isEmpty()) {
                listener.onInitFail("appId or appKey is empty");
            } else {
                appId = id;
                listener.onInitSuccess();
            }
        });
    }

    /** The app id once initialised, else null. */
    public String getAppId() {
        return appId;
    }
}
