// Stand-in for the Google Mobile Ads SDK: only what the adapters call; events arrive on the main looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
