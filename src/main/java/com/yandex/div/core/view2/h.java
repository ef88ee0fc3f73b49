package com.yandex.div.core.view2;

/** Built by its factory; keeps what it is given. */
public final class h {
    private final boolean flag;

    public h(boolean flag) {
        this.flag = flag;
    }
}
