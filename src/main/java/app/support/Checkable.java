/*
 * Single-method contract whose check returns a boolean result.
 */
package app.support;

public interface Checkable {
    boolean check();
}
