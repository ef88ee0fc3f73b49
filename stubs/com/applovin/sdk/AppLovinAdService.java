// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Loads an ad for a zone or a bid token once the SDK is initialised; a blank zone or token fails. */
public final class AppLovinAdService {
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        load(zoneId, AppLovinErrorCodes.INVALID_ZONE, listener);
    }

    public void loadNextAdForAdToken(String adToken, AppLovinAdLoadListener listener) {
        load(adToken, AppLovinErrorCodes.INVALID_AD_TOKEN, listener);
    }

    /** Null before initialisation; else made from the SDK key and the settings' extra parameters. */
    public String getBidToken() {
        if (!sdk.isInitialized()) {
            return null;
        }
        String source = sdk.getSdkKey() + "|" + sdk.getSettings().getExtraParameters();
        return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private void load(String source, int blankErrorCode, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sdk.isInitialized()) {
                listener.failedToReceiveAd(AppLovinErrorCodes.SDK_DISABLED);
            } else if (source == null || source.trim().isEmpty()) {
                listener.failedToReceiveAd(blankErrorCode);
            } else {
                listener.adReceived(new AppLovinAd(source));
            }
        });
    }
}
