/*
 * Empty abstract class with no members, so subclasses inherit nothing.
 */
package app.support;

public abstract class BaseAdapter2 {
}
