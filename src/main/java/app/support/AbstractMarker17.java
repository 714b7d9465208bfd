/*
 * Empty abstract base class that declares no members, so subclasses inherit nothing from it.
 */
package app.support;

public abstract class AbstractMarker17 {
}
