/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package app.support;

public abstract class AbstractMarker26 {
}
