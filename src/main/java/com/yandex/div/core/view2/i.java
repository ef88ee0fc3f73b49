/*
 * Turns a Provider<Boolean> into h. get() unboxes the provided value into c(boolean), so a null
 * Boolean throws NullPointerException before h is built.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class i implements Factory<h> {
    private final Provider<Boolean> flagProvider;

    public i(Provider<Boolean> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static i a(Provider<Boolean> flagProvider) {
        return new i(flagProvider);
    }

    public static h c(boolean flag) {
        return new h(flag);
    }

    @Override
    public h get() {
        return c(flagProvider.get());
    }
}
