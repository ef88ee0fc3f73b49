// Stand-in for the Vungle SDK: only what the adapters call; events arrive on the main looper.
package com.vungle.warren;

public final class AdConfig {
    public enum AdSize {
        BANNER(320, 50),
        BANNER_SHORT(300, 50),
        BANNER_LEADERBOARD(728, 90),
        VUNGLE_MREC(300, 250);

        private final int width;
        private final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
