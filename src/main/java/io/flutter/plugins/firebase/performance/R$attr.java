/*
 * Defines a memberless final class; the private constructor blocks any instances.
 */
package io.flutter.plugins.firebase.performance;

public final class R$attr {
    private R$attr() {
    }
}
