package com.yandex.div.core.view2;

import java.util.concurrent.ExecutorService;

/** Built by its factory; keeps what it is given. */
public final class p_2 {
    private final j3.h request;
    private final ExecutorService executor;

    public p_2(j3.h request,
               ExecutorService executor) {
        this.request = request;
        this.executor = executor;
    }
}
