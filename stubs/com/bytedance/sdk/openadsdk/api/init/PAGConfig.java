// Stand-in for the Pangle SDK: only what the adapters call; events arrive on the main looper.
package com.bytedance.sdk.openadsdk.api.init;

/** The init settings; the child-directed flag can also be changed later, and is recorded. */
public final class PAGConfig {
    private static int childDirected = -1;

    final String appId;
    final int gdprConsent;

    private PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.gdprConsent = builder.gdprConsent;
    }

    public static void setChildDirected(int type) {
        childDirected = type;
    }

    public static int getChildDirected() {
        return childDirected;
    }

    public static final class Builder {
        private String appId;
        private int gdprConsent = -1;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /** 1: consent given, 0: refused. */
        public Builder setGDPRConsent(int consent) {
            this.gdprConsent = consent;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
