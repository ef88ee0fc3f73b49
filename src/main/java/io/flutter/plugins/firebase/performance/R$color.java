/*
 * Provides an empty final class that cannot be instantiated outside itself.
 */
package io.flutter.plugins.firebase.performance;

public final class R$color {
    private R$color() {
    }
}
