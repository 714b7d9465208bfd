/*
 * Empty abstract class with no members; it adds no state or behavior.
 */
package app.support;

public abstract class AbstractPlaceholder14 {
}
