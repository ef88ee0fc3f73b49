// Stand-in for the ad SDK that loads these adapters (the host): only the API they use.
package mediatedbase;

import android.content.Context;

import java.util.Map;

public interface MediatedBidderTokenLoader {
    void loadBidderToken(Context context, Map<String, String> extras, BidderTokenListener listener);
}
