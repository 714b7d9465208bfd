/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.support;

public abstract class AbstractBase4 {
}
