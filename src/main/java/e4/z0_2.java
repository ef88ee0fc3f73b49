/*
 * Declares the public class z0_2, which has no fields or methods.
 */
package e4;

public class z0_2 {
}
