/*
 * Defines a final class holding nothing, closed to instantiation by a private constructor.
 */
package io.flutter.plugins.firebase.performance;

public final class R$layout {
    private R$layout() {
    }
}
