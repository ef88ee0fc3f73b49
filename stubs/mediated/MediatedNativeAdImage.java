// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediated;

import android.graphics.drawable.Drawable;

public final class MediatedNativeAdImage {
    private final String url;
    private final Drawable drawable;

    public MediatedNativeAdImage(String url, Drawable drawable) {
        this.url = url;
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public String toString() {
        return "image " + url;
    }
}
