/*
 * Declares an empty abstract base class with no members and no behavior.
 */
package app.support;

public abstract class AbstractBase3 {
}
