// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner of its size in dp: viewed once attached; a click is the ad's click and leaves the app. */
public final class VungleBanner extends FrameLayout {
    private final String placementId;
    private final AdConfig.AdSize size;
    private PlayAdCallback callback;
    private boolean viewed;

    VungleBanner(Context context, String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        super(context);
        this.placementId = placementId;
        this.size = size;
        this.callback = callback;
        setOnClickListener(view -> {
            if (this.callback != null) {
                this.callback.onAdClick(placementId);
                this.callback.onAdLeftApplication(placementId);
            }
        });
    }

    /** The banner reports nothing more. */
    public void destroyAd() {
        callback = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!viewed && callback != null) {
            viewed = true;
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density));
    }
}
