/*
 * Empty abstract base type that subclasses extend without inheriting any behavior.
 */
package app.support;

public abstract class AbstractHandlerBase {
}
