/*
 * Declares a final class with no fields, sealed by a private constructor.
 */
package io.flutter.plugins.firebase.performance;

public final class R$bool {
    private R$bool() {
    }
}
