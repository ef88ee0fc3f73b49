/*
 * Declares the public class e0_2, which has no fields or methods.
 */
package e4;

public class e0_2 {
}
