/*
 * Empty abstract base type that adds nothing to its subclasses.
 */
package app.support;

public abstract class AbstractResultBase {
}
