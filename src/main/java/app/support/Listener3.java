/*
 * Declares an interface with no methods of its own.
 */
package app.support;

public interface Listener3 {
}
