/*
 * Abstract class that declares no fields, constructors or methods of its own.
 */
package app.support;

public abstract class AbstractMarker11 {
}
