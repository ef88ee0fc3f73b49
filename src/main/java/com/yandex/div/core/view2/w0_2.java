package com.yandex.div.core.view2;

import z6.a_2;

public final class w0_2 implements v5.c_2<v0_2> {
    private final a_2<g1_2> a;
    private final a_2<s0_2> b;

    public w0_2(a_2<g1_2> headerProvider,
                a_2<s0_2> stateProvider) {
        this.a = headerProvider;
        this.b = stateProvider;
    }

    public static w0_2 a(a_2<g1_2> headerProvider,
                         a_2<s0_2> stateProvider) {
        return new w0_2(headerProvider, stateProvider);
    }

    public static v0_2 c(g1_2 header,
                         s0_2 state) {
        return new v0_2(header, state);
    }

    @Override
    public v0_2 get() {
        // Header and state are both fetched on every call. Each get() yields a fresh v0_2 wrapping
        // them.
        return c(a.get(), b.get());
    }
}
