/*
 * Empty abstract base type with no members, fields or abstract methods.
 */
package app.support;

public abstract class AbstractMarker4 {
}
