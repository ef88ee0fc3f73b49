/*
 * Supplies e1_2 with no inputs: get() calls c(), which constructs a new e1_2 on every call.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class f1_2 implements Factory<e1_2> {
    /**
     * Initialized by the JVM once, on the first a() call.
     */
    private static final class InstanceHolder {
        private static final f1_2 INSTANCE = new f1_2();
    }

    public static f1_2 a() {
        return InstanceHolder.INSTANCE;
    }

    public static e1_2 c() {
        return new e1_2();
    }

    @Override
    public e1_2 get() {
        return c();
    }
}
