// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** One SDK per SDK key; initialised once, and each initializeSdk call is answered on the main looper. */
public final class AppLovinSdk {
    /**
     * A fixed text in this stub, where the real SDK's VERSION gives its release version.
     */
    public static final String VERSION = "stand-in-1.0";

    private static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();

    private final String sdkKey;
    private final AppLovinSdkSettings settings;
    private final AppLovinAdService adService = new AppLovinAdService(this);
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(String sdkKey, AppLovinSdkSettings settings) {
        this.sdkKey = sdkKey;
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return INSTANCES.computeIfAbsent(sdkKey, key -> new AppLovinSdk(key, settings));
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Always succeeds here, without checking the SDK key, and the listener gets no
     * AppLovinSdkConfiguration argument, which the real onSdkInitialized receives.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onSdkInitialized();
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
