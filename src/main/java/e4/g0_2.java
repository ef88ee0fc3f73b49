/*
 * Declares the public class g0_2, which has no fields or methods.
 */
package e4;

public class g0_2 {
}
