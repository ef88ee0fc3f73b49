// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * A banner view of its size in dp. A rendered ad is displayed once the view is attached; a click
 * is the ad's click and leaves the application.
 */
public final class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;
    /**
     * This listener is stored but never called in this stub, which has no loadNextAd; the real
     * view reports its loads to it.
     */
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdViewEventListener eventListener;
    private AppLovinAd ad;
    private boolean displayed;

    /**
     * The sdk argument is ignored here, unlike in the real view, which loads through the given SDK
     * instance.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
        setOnClickListener(view -> {
            if (ad != null && clickListener != null) {
                clickListener.adClicked(ad);
            }
            if (ad != null && eventListener != null) {
                eventListener.adLeftApplication(ad, this);
            }
        });
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.clickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        this.eventListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        this.ad = ad;
        display();
    }

    public void destroy() {
        ad = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        display();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.getWidth() * density), Math.round(size.getHeight() * density));
    }

    private void display() {
        if (ad != null && !displayed && isAttachedToWindow() && displayListener != null) {
            displayed = true;
            displayListener.adDisplayed(ad);
        }
    }
}
