/*
 * Builds s0_2 from a j3.j_2, a j3.w1_2, a j3.k_2 and an e4.c_2. The constructor and a() store the
 * four providers, and get() resolves them and passes the values to c(). c() can also build
 * directly from instances already held. w0_2 in this package takes s0_2 as one of its two inputs.
 */
package com.yandex.div.core.view2;

import j3.w1_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class t0_2 implements Factory<s0_2> {
    private final Provider<j3.j_2> sourceProvider;
    private final Provider<w1_2> storageProvider;
    private final Provider<j3.k_2> cacheProvider;
    /**
     * Unlike the other three fields, this one's type comes from e4, not j3.
     */
    private final Provider<e4.c_2> loggerProvider;

    public t0_2(Provider<j3.j_2> sourceProvider,
                Provider<w1_2> storageProvider,
                Provider<j3.k_2> cacheProvider,
                Provider<e4.c_2> loggerProvider) {
        this.sourceProvider = sourceProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    public static t0_2 a(Provider<j3.j_2> sourceProvider,
                         Provider<w1_2> storageProvider,
                         Provider<j3.k_2> cacheProvider,
                         Provider<e4.c_2> loggerProvider) {
        return new t0_2(sourceProvider, storageProvider, cacheProvider, loggerProvider);
    }

    public static s0_2 c(j3.j_2 source,
                         w1_2 storage,
                         j3.k_2 cache,
                         e4.c_2 logger) {
        // Argument order source, storage, cache, logger must match the fields' order. get()
        // resolves them in that order.
        return new s0_2(source, storage, cache, logger);
    }

    @Override
    public s0_2 get() {
        // Providers run left to right; if one throws, the later ones are never called and no s0_2
        // is built.
        return c(sourceProvider.get(), storageProvider.get(), cacheProvider.get(), loggerProvider.get());
    }
}
