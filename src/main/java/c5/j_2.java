/*
 * Declares a public class in package c5 with no members; o0_2 holds one in a field.
 */
package c5;

public class j_2 {
}
