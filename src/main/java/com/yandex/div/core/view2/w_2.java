/*
 * Supplies v_2 with no inputs; each get() goes through c() and constructs a new v_2, which l_2 and
 * p0 take through providers.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class w_2 implements Factory<v_2> {
    private static final class InstanceHolder {
        private static final w_2 INSTANCE = new w_2();
    }

    public static w_2 a() {
        return InstanceHolder.INSTANCE;
    }

    public static v_2 c() {
        return new v_2();
    }

    @Override
    public v_2 get() {
        return c();
    }
}
