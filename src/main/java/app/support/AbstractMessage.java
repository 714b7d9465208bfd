/*
 * Empty abstract class with no fields or methods, for subclasses to extend.
 */
package app.support;

public abstract class AbstractMessage {
}
