package com.yandex.div.core.view2;

import z6.a_2;

public final class f_2 implements v5.c_2<e_2> {
    private final a_2<o0_2> a;
    private final a_2<k_2> b;

    public f_2(a_2<o0_2> stateProvider, a_2<k_2> presenterProvider) {
        this.a = stateProvider;
        this.b = presenterProvider;
    }

    public static f_2 a(a_2<o0_2> stateProvider,
                        a_2<k_2> presenterProvider) {
        return new f_2(stateProvider, presenterProvider);
    }

    public static e_2 c(o0_2 state, k_2 presenter) {
        return new e_2(state, presenter);
    }

    @Override
    public e_2 get() {
        // Both providers are queried on every call, so each new e_2 gets whatever state and
        // presenter they return then.
        return c(a.get(), b.get());
    }
}
