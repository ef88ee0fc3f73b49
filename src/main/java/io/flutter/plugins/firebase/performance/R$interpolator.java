/*
 * Declares an empty final class, uninstantiable because its constructor is private.
 */
package io.flutter.plugins.firebase.performance;

public final class R$interpolator {
    private R$interpolator() {
    }
}
