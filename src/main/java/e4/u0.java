/*
 * Declares the public class u0, which has no fields or methods.
 */
package e4;

public class u0 {
}
