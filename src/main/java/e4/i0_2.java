/*
 * Declares the public class i0_2, which has no fields or methods.
 */
package e4;

public class i0_2 {
}
