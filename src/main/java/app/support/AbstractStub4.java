/*
 * An empty abstract class with no members or behavior of its own.
 */
package app.support;

public abstract class AbstractStub4 {}
