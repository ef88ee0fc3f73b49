// Stand-in for the StartApp SDK: only what the adapter calls; events arrive on the main looper.
package com.startapp.sdk.ads.nativead;

public interface NativeAdDisplayListener {
    void adDisplayed(NativeAdDetails details);

    void adClicked(NativeAdDetails details);
}
