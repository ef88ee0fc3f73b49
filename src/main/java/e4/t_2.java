/*
 * Declares the public class t_2, which has no fields or methods.
 */
package e4;

public class t_2 {
}
