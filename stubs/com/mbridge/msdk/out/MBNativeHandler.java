// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads native ads for the unit in its properties. A registered view logs one impression once
 * attached; a click on it is the campaign's click.
 */
public class MBNativeHandler {
    private static final String PLACEMENT_ID = "placement_id";
    private static final String UNIT_ID = "unit_id";

    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;
    private boolean impressionLogged;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(PLACEMENT_ID, placementId);
        properties.put(UNIT_ID, unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        String unitId = (String) properties.get(UNIT_ID);
        MBridgeSDKFactory.load(unitId, error -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdLoadError(error);
            } else {
                Campaign campaign = new Campaign(unitId, (String) properties.get(PLACEMENT_ID));
                listener.onAdLoaded(Collections.nCopies(1, campaign), 0);
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
        view.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onAdClick(campaign);
            }
        });
        if (view.isAttachedToWindow()) {
            logImpression();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attached) {
                    logImpression();
                }

                @Override
                public void onViewDetachedFromWindow(View detached) {
                }
            });
        }
    }

    /** The handler reports nothing more. */
    public void release() {
        listener = null;
    }

    private void logImpression() {
        if (!impressionLogged && listener != null) {
            impressionLogged = true;
            listener.onLoggingImpression(1);
        }
    }
}
