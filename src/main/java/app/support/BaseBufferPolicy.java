/*
 * Abstract base type with no members; subclasses get only the type from it.
 */
package app.support;

public abstract class BaseBufferPolicy {}
