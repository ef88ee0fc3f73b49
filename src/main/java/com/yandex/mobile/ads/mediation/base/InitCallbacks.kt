package com.yandex.mobile.ads.mediation.base

/** The callbacks that wait for one SDK start: the first one added starts it, and each is told once. */
internal class InitCallbacks<T> {

    private val waiting = mutableListOf<T>()

    /** True when the callback is the first to wait, and so is to start the SDK. */
    fun add(callback: T): Boolean {
        waiting += callback
        return waiting.size == 1
    }

    fun remove(callback: T) {
        waiting -= callback
    }

    fun tellAll(action: (T) -> Unit) {
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach(action)
    }
}
