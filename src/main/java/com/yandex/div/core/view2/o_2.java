package com.yandex.div.core.view2;

import z6.a_2;

public final class o_2 implements v5.c_2<n_2> {
    private final a_2<u3.e_2> a;

    public o_2(a_2<u3.e_2> sourceProvider) {
        this.a = sourceProvider;
    }

    public static o_2 a(a_2<u3.e_2> sourceProvider) {
        return new o_2(sourceProvider);
    }

    public static n_2 c(u3.e_2 source) {
        return new n_2(source);
    }

    @Override
    public n_2 get() {
        // Each call builds a new n_2 around whatever source the provider returns then.
        return c(a.get());
    }
}
