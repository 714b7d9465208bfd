/*
 * Abstract class with an empty body and nothing for subclasses to override.
 */
package app.support;

public abstract class AbstractPlaceholderC {
}
