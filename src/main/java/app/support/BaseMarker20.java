/*
 * Empty abstract class with no fields or methods, usable only as a base type.
 */
package app.support;

public abstract class BaseMarker20 {
}
