/*
 * Abstract class with an empty body; it adds no state or behaviour.
 */
package app.support;

public abstract class AbstractPlaceholder2 {
}
