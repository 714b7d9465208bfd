/*
 * Empty abstract base with no members, so subclasses inherit only Object's behaviour.
 */
package app.support;

public abstract class BaseMarker6 {
}
