/*
 * Empty abstract class with no members; it can only be subclassed, not instantiated.
 */
package app.support;

public abstract class BaseHandle {
}
