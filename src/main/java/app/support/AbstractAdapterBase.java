/*
 * Empty abstract base type that declares no fields and no methods.
 */
package app.support;

public abstract class AbstractAdapterBase {
}
