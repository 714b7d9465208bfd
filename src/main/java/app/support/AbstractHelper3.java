/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package app.support;

public abstract class AbstractHelper3 {
}
