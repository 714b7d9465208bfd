/*
 * Abstract base type with no state and no behavior of its own.
 */
package app.support;

public abstract class AbstractRequestBase {
}
