/*
 * Empty abstract base class with no members to inherit.
 */
package app.support;

public abstract class PlaceholderBase2 {
}
