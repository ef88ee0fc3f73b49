/*
 * Builds p_2 from a j3.h and an ExecutorService, resolving both providers on each get() and
 * passing the values to c().
 */
package com.yandex.div.core.view2;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class q_2 implements Factory<p_2> {
    private final Provider<j3.h> requestProvider;
    private final Provider<ExecutorService> executorProvider;

    public q_2(Provider<j3.h> requestProvider,
               Provider<ExecutorService> executorProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
    }

    public static q_2 a(Provider<j3.h> requestProvider,
                        Provider<ExecutorService> executorProvider) {
        return new q_2(requestProvider, executorProvider);
    }

    /**
     * The executor is passed on as is: this factory neither creates nor shuts it down, so its
     * lifecycle stays with whoever binds executorProvider.
     */
    public static p_2 c(j3.h request,
                        ExecutorService executor) {
        return new p_2(request, executor);
    }

    @Override
    public p_2 get() {
        return c(requestProvider.get(), executorProvider.get());
    }
}
