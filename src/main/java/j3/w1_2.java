/*
 * Declares the public class w1_2, which has no fields or methods.
 */
package j3;

public class w1_2 {
}
