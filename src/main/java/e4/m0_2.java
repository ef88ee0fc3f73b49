/*
 * Declares the public class m0_2, which has no fields or methods.
 */
package e4;

public class m0_2 {
}
