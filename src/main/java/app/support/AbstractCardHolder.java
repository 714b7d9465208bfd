/*
 * Declares an empty abstract class, which cannot be instantiated directly.
 */
package app.support;

public abstract class AbstractCardHolder {
}
