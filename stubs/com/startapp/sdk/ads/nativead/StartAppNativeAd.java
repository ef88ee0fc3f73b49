// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Loads as many native ads as the preferences ask for, once the SDK has an app id. */
public final class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = StartAppSDK.getAppId();
            if (appId == null || appId.trim().isEmpty()) {
                setErrorMessage("SDK is not initialized");
                listener.onFailedToReceiveAd(this);
                return;
            }
            nativeAds.clear();
            for (int i = 0; i < preferences.getAdsNumber(); i++) {
                nativeAds.add(new NativeAdDetails(appId, StartAppSDK.getAccountId(), i, preferences.isAutoBitmapDownload()));
            }
            listener.onReceiveAd(this);
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
