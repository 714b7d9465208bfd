/*
 * An empty abstract class that adds no state or behavior to its subclasses.
 */
package app.support;

public abstract class AbstractTag3 {
}
