// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package interstitial;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import mediatedbase.AdapterInfo;
import mediatedbase.MediatedAdRequestError;

public abstract class BaseInterstitialAdapter {
    public abstract void loadInterstitial(Context context, InterstitialAdapterListener listener,
                                          Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void showInterstitial(Activity activity);

    public abstract boolean isLoaded();

    public abstract AdapterInfo getAdapterInfo();

    public abstract void onInvalidate();

    public boolean shouldTrackImpressionAutomatically() {
        return true;
    }

    public interface InterstitialAdapterListener {
        void onInterstitialLoaded();

        void onInterstitialFailedToLoad(MediatedAdRequestError error);

        void onInterstitialShown();

        void onInterstitialDismissed();

        void onInterstitialClicked();

        void onInterstitialLeftApplication();

        void onAdImpression();
    }
}
