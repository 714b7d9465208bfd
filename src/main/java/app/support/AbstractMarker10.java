/*
 * Empty abstract class that declares no fields, methods or constructors of its own.
 */
package app.support;

public abstract class AbstractMarker10 {
}
