/*
 * Supplies g1_2 with no inputs: get() calls c(), which constructs a new g1_2 each time; w0_2 takes
 * g1_2 through a provider.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class h1_2 implements Factory<g1_2> {
    /**
     * Initialized by the JVM once, on the first a() call.
     */
    private static final class InstanceHolder {
        private static final h1_2 INSTANCE = new h1_2();
    }

    public static h1_2 a() {
        return InstanceHolder.INSTANCE;
    }

    public static g1_2 c() {
        return new g1_2();
    }

    @Override
    public g1_2 get() {
        return c();
    }
}
