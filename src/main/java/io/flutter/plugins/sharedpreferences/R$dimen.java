/*
 * Provides a final class holding no fields, with construction restricted to itself.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$dimen {
    private R$dimen() {
    }
}
