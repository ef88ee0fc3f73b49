// Stand-in for the Google Mobile Ads SDK: only what the adapters call; events arrive on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
