/*
 * Declares an empty abstract class with no members of its own.
 */
package app.support;

public abstract class AbstractToken {}
