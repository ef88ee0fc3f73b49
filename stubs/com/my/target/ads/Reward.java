// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.ads;

public final class Reward {
    public final String type;

    Reward(String type) {
        this.type = type;
    }
}
