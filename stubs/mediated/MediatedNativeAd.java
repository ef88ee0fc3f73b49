// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediated;

import android.view.View;

public interface MediatedNativeAd {
    MediatedNativeAdAssets getMediatedNativeAdAssets();

    /** Registers the host's ad view with the network's ad for clicks and impressions. */
    void bindNativeAd(View view);

    void destroy();
}
