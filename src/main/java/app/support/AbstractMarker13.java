/*
 * Abstract class with no fields or methods; it holds no state and defines no behavior.
 */
package app.support;

public abstract class AbstractMarker13 {
}
