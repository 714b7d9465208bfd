/*
 * An empty interface that declares no methods, so implementers owe it nothing.
 */
package app.support;

public interface EmptyContract {
}
