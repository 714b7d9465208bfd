/*
 * Empty abstract class with no fields, methods or behavior of its own.
 */
package app.support;

public abstract class AbstractPlaceholder16 {
}
