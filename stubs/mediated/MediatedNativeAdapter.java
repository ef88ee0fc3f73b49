// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediated;

import android.content.Context;

import java.util.Map;

import mediatedbase.AdapterInfo;

public abstract class MediatedNativeAdapter {
    public abstract void loadAd(Context context, MediatedNativeAdapterListener listener,
                                Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract AdapterInfo getAdapterInfo();

    /** Native adapters may leave it out; the host calls it when it drops the adapter. */
    public void onInvalidate() {
    }

    public boolean shouldTrackImpressionAutomatically() {
        return true;
    }
}
