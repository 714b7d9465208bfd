/*
 * Concrete class with no members beyond its implicit no-argument constructor.
 */
package app.support;

public class EmptyHolder9 {
}
