// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediatedbanner;

import android.content.Context;
import android.view.View;

import java.util.Map;

import mediatedbase.AdapterInfo;
import mediatedbase.MediatedAdRequestError;

public abstract class MediatedBannerAdapter {
    public abstract void loadBanner(Context context, Listener listener,
                                    Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract AdapterInfo getAdapterInfo();

    public abstract void onInvalidate();

    public boolean shouldTrackImpressionAutomatically() {
        return true;
    }

    public interface Listener {
        void onAdLoaded(View view);

        void onAdFailedToLoad(MediatedAdRequestError error);

        void onAdClicked();

        void onAdLeftApplication();

        void onAdImpression();
    }
}
