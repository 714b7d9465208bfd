/*
 * Empty interface that declares no methods; implementing it adds only a type.
 */
package app.support;

public interface MarkerInterface2 {
}
