// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
// The host's app-open adapter; this is its only name in the code.
package v2;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import mediatedbase.AdapterInfo;
import mediatedbase.MediatedAdRequestError;

public abstract class a_2 {
    public abstract void loadAppOpenAd(Context context, a_3 listener,
                                       Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void showAppOpenAd(Activity activity);

    public abstract boolean isLoaded();

    public abstract AdapterInfo getAdapterInfo();

    public abstract void onInvalidate();

    public boolean shouldTrackImpressionAutomatically() {
        return true;
    }

    public interface a_3 {
        void onAppOpenAdLoaded();

        void onAppOpenAdFailedToLoad(MediatedAdRequestError error);

        void onAppOpenAdShown();

        void onAppOpenAdDismissed();

        void onAppOpenAdClicked();

        void onAdImpression();
    }
}
