/*
 * Declares a final class with no fields or methods and no instances.
 */
package io.flutter.plugins.firebase.performance;

public final class R$id {
    private R$id() {
    }
}
