/*
 * Builds r_2 from an Android Context and a q0_2, resolving both on every get() and forwarding them
 * to c(). r0_2 in this package makes a new q0_2 per call.
 */
package com.yandex.div.core.view2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class s_2 implements Factory<r_2> {
    private final Provider<Context> contextProvider;
    private final Provider<q0_2> storeProvider;

    public s_2(Provider<Context> contextProvider, Provider<q0_2> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static s_2 a(Provider<Context> contextProvider, Provider<q0_2> storeProvider) {
        return new s_2(contextProvider, storeProvider);
    }

    public static r_2 c(Context context, q0_2 store) {
        return new r_2(context, store);
    }

    @Override
    public r_2 get() {
        // contextProvider is called before storeProvider.
        return c(contextProvider.get(), storeProvider.get());
    }
}
