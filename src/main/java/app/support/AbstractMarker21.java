/*
 * Empty abstract base class that declares no fields or methods and cannot be instantiated
 * directly.
 */
package app.support;

public abstract class AbstractMarker21 {
}
