/*
 * Supplies q0_2 with no inputs: get() calls c(), which constructs a new q0_2 each time; s_2 takes
 * q0_2 through a provider.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class r0_2 implements Factory<q0_2> {
    /**
     * Initialized by the JVM once, on the first a() call.
     */
    private static final class InstanceHolder {
        private static final r0_2 INSTANCE = new r0_2();
    }

    public static r0_2 a() {
        return InstanceHolder.INSTANCE;
    }

    public static q0_2 c() {
        return new q0_2();
    }

    @Override
    public q0_2 get() {
        return c();
    }
}
