/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.support;

public abstract class AbstractMarker12 {

}
