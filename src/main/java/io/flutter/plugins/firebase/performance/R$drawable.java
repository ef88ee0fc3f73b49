/*
 * Defines an empty final class whose only constructor is private, preventing instances.
 */
package io.flutter.plugins.firebase.performance;

public final class R$drawable {
    private R$drawable() {
    }
}
