/*
 * Serves as an empty abstract base type; it adds no state or behavior.
 */
package app.support;

public abstract class AbstractHandle {
}
