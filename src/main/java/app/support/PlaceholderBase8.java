/*
 * An empty abstract class with no members, open for other classes to extend.
 */
package app.support;

public abstract class PlaceholderBase8 {
}
