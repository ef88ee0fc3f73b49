package com.yandex.div.core.view2;

/** Built by its factory; keeps what it is given. */
public final class n_2 {
    private final u3.e_2 source;

    public n_2(u3.e_2 source) {
        this.source = source;
    }
}
