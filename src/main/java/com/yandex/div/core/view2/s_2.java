package com.yandex.div.core.view2;

import android.content.Context;

import z6.a_2;

public final class s_2 implements v5.c_2<r_2> {
    private final a_2<Context> a;
    private final a_2<q0_2> b;

    public s_2(a_2<Context> contextProvider, a_2<q0_2> storeProvider) {
        this.a = contextProvider;
        this.b = storeProvider;
    }

    public static s_2 a(a_2<Context> contextProvider, a_2<q0_2> storeProvider) {
        return new s_2(contextProvider, storeProvider);
    }

    public static r_2 c(Context context, q0_2 store) {
        return new r_2(context, store);
    }

    @Override
    public r_2 get() {
        // Context and store are fetched anew on each call. The built r_2 is not kept, so every
        // get() gives a new one.
        return c(a.get(), b.get());
    }
}
