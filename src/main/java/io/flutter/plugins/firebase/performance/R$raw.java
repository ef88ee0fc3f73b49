/*
 * Declares a final class without members whose private constructor forbids creating instances.
 */
package io.flutter.plugins.firebase.performance;

public final class R$raw {
    private R$raw() {
    }
}
