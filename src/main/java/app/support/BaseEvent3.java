/*
 * Empty abstract base type with no members; subclasses supply all behavior.
 */
package app.support;

public abstract class BaseEvent3 {
}
