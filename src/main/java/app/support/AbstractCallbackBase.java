/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package app.support;

public abstract class AbstractCallbackBase {
}
