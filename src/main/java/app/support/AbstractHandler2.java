/*
 * Declares an empty abstract base class with no fields or methods, so subclasses supply all
 * behavior.
 */
package app.support;

public abstract class AbstractHandler2 {
}
