/*
 * Declares the public class e_2, which has no fields or methods.
 */
package u3;

public class e_2 {
}
