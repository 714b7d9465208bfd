/*
 * Concrete class with no members, serving only as a base type.
 */
package app.support;

public class EmptyBase3 {
}
