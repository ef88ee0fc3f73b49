// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.target.common.CustomParams;

/** A banner view of its ad size in dp: shown once loaded and attached; a click is the ad's click. */
public final class MyTargetView extends FrameLayout {
    private final CustomParams customParams = new CustomParams();
    private MyTargetViewListener listener;
    private AdSize adSize = AdSize.ADSIZE_320x50;
    private int slotId;
    /**
     * Stored but never read, so no new ad ever loads on a timer, unlike myTarget, which rotates
     * the banner while refresh is on.
     */
    private boolean refreshAd = true;
    private boolean loaded;
    private boolean shown;

    public MyTargetView(Context context) {
        super(context);
        // A tap on the view only tells the listener here; myTarget also opens the ad's target.
        setOnClickListener(view -> {
            if (loaded && listener != null) {
                listener.onClick(this);
            }
        });
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setRefreshAd(boolean refreshAd) {
        this.refreshAd = refreshAd;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void load() {
        loadFromBid(null);
    }

    public void loadFromBid(String bid) {
        Loads.load(slotId, bid, reason -> {
            if (listener == null) {
                return;
            }
            if (reason != null) {
                listener.onNoAd(reason, this);
            } else {
                loaded = true;
                listener.onLoad(this);
                show();
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
    }

    private void show() {
        if (loaded && !shown && isAttachedToWindow() && listener != null) {
            shown = true;
            listener.onShow(this);
        }
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);

        void onShow(MyTargetView view);

        void onClick(MyTargetView view);
    }

    public static final class AdSize {
        public static final AdSize ADSIZE_320x50 = new AdSize(320, 50);
        public static final AdSize ADSIZE_300x250 = new AdSize(300, 250);
        public static final AdSize ADSIZE_728x90 = new AdSize(728, 90);

        private final int width;
        private final int height;

        private AdSize(int width, int height) {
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
