/*
 * Abstract class with no fields or methods; it declares only a type.
 */
package app.support;

public abstract class BaseMarker3 {
}
