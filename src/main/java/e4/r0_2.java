/*
 * Declares the public class r0_2, which has no fields or methods.
 */
package e4;

public class r0_2 {
}
