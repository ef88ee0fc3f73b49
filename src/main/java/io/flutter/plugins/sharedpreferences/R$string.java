/*
 * Declares a final class holding no members, closed to construction by outside code.
 */
package io.flutter.plugins.sharedpreferences;

public final class R$string {
    private R$string() {
    }
}
