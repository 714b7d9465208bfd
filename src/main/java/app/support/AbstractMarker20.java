/*
 * Abstract class with no fields or methods, adding only a type.
 */
package app.support;

public abstract class AbstractMarker20 {
}
