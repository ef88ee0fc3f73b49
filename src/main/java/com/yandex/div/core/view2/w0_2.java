/*
 * Builds v0_2 from a g1_2 and an s0_2, resolving both on each get() and forwarding them to c().
 * h1_2 and t0_2 in this package are factories for those two types.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class w0_2 implements Factory<v0_2> {
    private final Provider<g1_2> headerProvider;
    private final Provider<s0_2> stateProvider;

    public w0_2(Provider<g1_2> headerProvider,
                Provider<s0_2> stateProvider) {
        this.headerProvider = headerProvider;
        this.stateProvider = stateProvider;
    }

    public static w0_2 a(Provider<g1_2> headerProvider,
                         Provider<s0_2> stateProvider) {
        return new w0_2(headerProvider, stateProvider);
    }

    public static v0_2 c(g1_2 header,
                         s0_2 state) {
        return new v0_2(header, state);
    }

    @Override
    public v0_2 get() {
        // headerProvider runs before stateProvider.
        return c(headerProvider.get(), stateProvider.get());
    }
}
