/*
 * Empty abstract base type, declaring no members of its own.
 */
package app.support;

public abstract class Base {}
