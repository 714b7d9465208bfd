/*
 * Abstract class with no members; it can only be subclassed, never instantiated directly.
 */
package app.support;

public abstract class BaseEmptyHolder {
}
