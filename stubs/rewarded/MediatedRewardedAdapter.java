// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package rewarded;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import mediatedbase.AdapterInfo;

public abstract class MediatedRewardedAdapter {
    public abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
                                        Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void showRewardedAd(Activity activity);

    public abstract boolean isLoaded();

    public abstract AdapterInfo getAdapterInfo();

    public abstract void onInvalidate();

    public boolean shouldTrackImpressionAutomatically() {
        return true;
    }
}
