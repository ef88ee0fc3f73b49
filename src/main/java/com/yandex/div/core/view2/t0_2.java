package com.yandex.div.core.view2;

import j3.w1_2;

import z6.a_2;

public final class t0_2 implements v5.c_2<s0_2> {
    private final a_2<j3.j_2> a;
    private final a_2<w1_2> b;
    private final a_2<j3.k_2> c;
    private final a_2<e4.c_2> d;

    public t0_2(a_2<j3.j_2> sourceProvider,
                a_2<w1_2> storageProvider,
                a_2<j3.k_2> cacheProvider,
                a_2<e4.c_2> loggerProvider) {
        this.a = sourceProvider;
        this.b = storageProvider;
        this.c = cacheProvider;
        this.d = loggerProvider;
    }

    public static t0_2 a(a_2<j3.j_2> sourceProvider,
                         a_2<w1_2> storageProvider,
                         a_2<j3.k_2> cacheProvider,
                         a_2<e4.c_2> loggerProvider) {
        return new t0_2(sourceProvider, storageProvider, cacheProvider, loggerProvider);
    }

    public static s0_2 c(j3.j_2 source,
                         w1_2 storage,
                         j3.k_2 cache,
                         e4.c_2 logger) {
        // Argument order source, storage, cache, logger must match fields a to d. get() resolves
        // them in that order.
        return new s0_2(source, storage, cache, logger);
    }

    @Override
    public s0_2 get() {
        // All four providers are resolved on every call, and each call returns a new s0_2. A
        // provider that throws stops construction before s0_2 exists.
        return c(a.get(), b.get(), c.get(), d.get());
    }
}
