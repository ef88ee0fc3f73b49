package com.yandex.div.core.view2;

import z6.a_2;

public final class i implements v5.c_2<h> {
    private final a_2<Boolean> a;

    public i(a_2<Boolean> flagProvider) {
        this.a = flagProvider;
    }

    public static i a(a_2<Boolean> flagProvider) {
        return new i(flagProvider);
    }

    public static h c(boolean flag) {
        return new h(flag);
    }

    @Override
    public h get() {
        // The Boolean is unboxed into c(), so a null from the provider throws
        // NullPointerException.
        return c(a.get());
    }
}
