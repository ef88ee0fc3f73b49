// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/**
 * One native ad of the app (title) and account (description); bitmaps come only when asked for.
 * A registered view reports one display once attached, and its clicks.
 */
public final class NativeAdDetails {
    private final String title;
    private final String description;
    private final String imageUrl;
    private final Bitmap imageBitmap;
    private final Bitmap secondaryImageBitmap;

    NativeAdDetails(String appId, String accountId, int index, boolean withBitmaps) {
        this.title = appId + " #" + (index + 1);
        this.description = accountId;
        this.imageUrl = "https://ads.invalid/" + appId + "/" + index;
        // The images are 8 by 8 squares of one colour made locally, not the ad's pictures that
        // StartApp downloads.
        this.imageBitmap = withBitmaps ? bitmap(Color.rgb(30, 120, 200)) : null;
        this.secondaryImageBitmap = withBitmaps ? bitmap(Color.rgb(230, 120, 30)) : null;
    }

    private static Bitmap bitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl + "/image";
    }

    public String getSecondaryImageUrl() {
        return imageUrl + "/icon";
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImageBitmap;
    }

    public void registerViewForInteraction(View view, NativeAdDisplayListener listener) {
        // A click only tells the listener here; StartApp also opens the ad's target.
        view.setOnClickListener(clicked -> listener.adClicked(this));
        // Display is counted on attach, not when the view is actually visible on screen.
        if (view.isAttachedToWindow()) {
            listener.adDisplayed(this);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                view.removeOnAttachStateChangeListener(this);
                listener.adDisplayed(NativeAdDetails.this);
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }
}
