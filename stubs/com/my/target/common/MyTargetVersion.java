// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.common;

public final class MyTargetVersion {
    public static final String VERSION = "stand-in-1.0";

    private MyTargetVersion() {
    }
}
