/*
 * Supplies b1_2 with no inputs: get() calls c(), which constructs a new b1_2 on every call.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class c1_2 implements Factory<b1_2> {
    /**
     * Initialized by the JVM once, on the first a() call.
     */
    private static final class InstanceHolder {
        private static final c1_2 INSTANCE = new c1_2();
    }

    public static c1_2 a() {
        return InstanceHolder.INSTANCE;
    }

    public static b1_2 c() {
        return new b1_2();
    }

    @Override
    public b1_2 get() {
        return c();
    }
}
