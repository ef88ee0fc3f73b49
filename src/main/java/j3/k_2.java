/*
 * Declares the public class k_2, which has no fields or methods.
 */
package j3;

public class k_2 {
}
