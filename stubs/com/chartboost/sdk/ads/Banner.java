// Stand-in for the Chartboost SDK: only what the adapters call; events arrive on the main looper.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;

/** A banner view of its size in dp; a click on it is reported as the ad's click. */
public class Banner extends FrameLayout implements Ad {
    private final String location;
    private final BannerSize size;
    private final Mediation mediation;
    private final AdController controller;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.size = size;
        this.mediation = mediation;
        this.controller = new AdController(this, callback);
        setOnClickListener(view -> controller.click());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density));
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void cache() {
        controller.cache();
    }

    @Override
    public void show() {
        controller.show();
    }

    @Override
    public boolean isCached() {
        return controller.cached;
    }

    /** Takes the banner off the screen; it reports nothing more. */
    public void detach() {
        controller.detached = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public enum BannerSize {
        STANDARD(320, 50),
        MEDIUM(300, 250),
        LEADERBOARD(728, 90);

        private final int width;
        private final int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
