// Stand-in for the AppLovin SDK: only what the adapters call; events arrive on the main looper.
package com.applovin.sdk;

/** An ad served for a zone or a bid token. */
public final class AppLovinAd {
    private final String source;

    AppLovinAd(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "AppLovinAd(" + source + ")";
    }
}
