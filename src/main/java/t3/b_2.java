/*
 * Declares the public class b_2, which has no fields or methods.
 */
package t3;

public class b_2 {
}
