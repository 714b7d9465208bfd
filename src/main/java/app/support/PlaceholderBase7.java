/*
 * An empty abstract class with no members.
 */
package app.support;

public abstract class PlaceholderBase7 {}
