/*
 * Builds n_2 from one u3.e_2. The constructor and a() store the provider, and get() resolves it on
 * each call and forwards the value to c(), which invokes the n_2 constructor.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class o_2 implements Factory<n_2> {
    private final Provider<u3.e_2> sourceProvider;

    public o_2(Provider<u3.e_2> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static o_2 a(Provider<u3.e_2> sourceProvider) {
        return new o_2(sourceProvider);
    }

    public static n_2 c(u3.e_2 source) {
        return new n_2(source);
    }

    @Override
    public n_2 get() {
        return c(sourceProvider.get());
    }
}
