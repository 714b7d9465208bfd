/*
 * Provides an empty abstract base class with nothing to inherit but its type.
 */
package app.support;

public abstract class AbstractNode {
}
