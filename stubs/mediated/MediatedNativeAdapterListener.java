// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediated;

import mediatedbase.MediatedAdRequestError;

public interface MediatedNativeAdapterListener {
    void onAdLoaded(MediatedNativeAd nativeAd);

    void onAdFailedToLoad(MediatedAdRequestError error);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdImpression();
}
