package com.yandex.div.core.view2;

import java.util.concurrent.ExecutorService;

import z6.a_2;

public final class q_2 implements v5.c_2<p_2> {
    private final a_2<j3.h> a;
    private final a_2<ExecutorService> b;

    public q_2(a_2<j3.h> requestProvider,
               a_2<ExecutorService> executorProvider) {
        this.a = requestProvider;
        this.b = executorProvider;
    }

    public static q_2 a(a_2<j3.h> requestProvider,
                        a_2<ExecutorService> executorProvider) {
        return new q_2(requestProvider, executorProvider);
    }

    public static p_2 c(j3.h request,
                        ExecutorService executor) {
        return new p_2(request, executor);
    }

    @Override
    public p_2 get() {
        // The executor is passed through as supplied. This factory neither creates nor shuts it
        // down, so its lifetime stays with the provider's owner.
        return c(a.get(), b.get());
    }
}
