/*
 * Declares a final holder class with no members and a private constructor.
 */
package io.flutter.plugins.firebase.performance;

public final class R$dimen {
    private R$dimen() {
    }
}
