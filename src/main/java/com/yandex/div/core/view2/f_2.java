/*
 * Builds e_2 from an o0_2 and a k_2 held behind two providers. get() resolves both on each call
 * and passes them to c(), which callers holding ready instances can also use directly.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class f_2 implements Factory<e_2> {
    private final Provider<o0_2> stateProvider;
    private final Provider<k_2> presenterProvider;

    public f_2(Provider<o0_2> stateProvider, Provider<k_2> presenterProvider) {
        this.stateProvider = stateProvider;
        this.presenterProvider = presenterProvider;
    }

    public static f_2 a(Provider<o0_2> stateProvider,
                        Provider<k_2> presenterProvider) {
        return new f_2(stateProvider, presenterProvider);
    }

    public static e_2 c(o0_2 state, k_2 presenter) {
        return new e_2(state, presenter);
    }

    @Override
    public e_2 get() {
        // stateProvider is asked before presenterProvider, because Java evaluates arguments left
        // to right.
        return c(stateProvider.get(), presenterProvider.get());
    }
}
