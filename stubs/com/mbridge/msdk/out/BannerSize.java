// Stand-in for the Mintegral SDK: only what the adapters call; events arrive on the main looper.
package com.mbridge.msdk.out;

/** A banner size in pixels; type 5 is a size the developer sets. */
public final class BannerSize {
    final int type;
    final int width;
    final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
