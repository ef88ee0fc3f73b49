// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: logs one impression once loaded and attached; a click is the ad's click and leaves the app. */
public final class MBBannerView extends FrameLayout {
    private String unitId;
    private BannerAdListener listener;
    private boolean loaded;
    private boolean impressionLogged;

    public MBBannerView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (loaded && listener != null) {
                listener.onClick();
                listener.onLeaveApp();
            }
        });
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MBridgeSDKFactory.load(unitId, error -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onLoadFailed(error);
            } else {
                loaded = true;
                listener.onLoadSuccessed();
                logImpression();
            }
        });
    }

    public void loadFromBid(String bidToken) {
        load();
    }

    public void release() {
        listener = null;
        loaded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logImpression();
    }

    private void logImpression() {
        if (loaded && !impressionLogged && isAttachedToWindow() && listener != null) {
            impressionLogged = true;
            listener.onLogImpression();
        }
    }
}
