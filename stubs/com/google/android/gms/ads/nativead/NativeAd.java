// Stand-in for the Google Mobile Ads SDK: only what the adapters call; events arrive on the main looper.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

/**
 * A native ad made from its ad unit (headline, images) and the request's content URL (body). Once
 * registered with an attached NativeAdView it records an impression; a click on that view is the ad's click.
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final Image icon;
    private final Image image;
    private AdListener adListener;
    private boolean impressionRecorded;

    public NativeAd(String adUnitId, String contentUrl, NativeAdOptions options, AdListener adListener) {
        boolean urlsOnly = options != null && options.shouldReturnUrlsForImageAssets();
        this.headline = adUnitId;
        this.body = contentUrl;
        this.icon = new Image(adUnitId, "icon", urlsOnly);
        this.image = new Image(adUnitId, "image", urlsOnly);
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return Collections.singletonList(image);
    }

    /** The ad reports nothing more. */
    public void destroy() {
        adListener = null;
    }

    void recordImpression() {
        if (!impressionRecorded && adListener != null) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }

    void recordClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static final class Image {
        private final Uri uri;
        private final Drawable drawable;

        Image(String adUnitId, String name, boolean urlOnly) {
            this.uri = new Uri.Builder().scheme("https").authority("ads.invalid").appendPath(adUnitId).appendPath(name).build();
            this.drawable = urlOnly ? null : new ColorDrawable(Color.rgb(66, 133, name.length() * 40));
        }

        public Uri getUri() {
            return uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
