/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.support;

public abstract class AbstractMarker8 {
}
