package com.yandex.div.core.view2;

import android.content.Context;

/** Built by its factory; keeps what it is given. */
public final class r_2 {
    private final Context context;
    private final q0_2 store;

    public r_2(Context context,
               q0_2 store) {
        this.context = context;
        this.store = store;
    }
}
