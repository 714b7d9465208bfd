/*
 * Empty abstract type with no members; subclasses inherit only from Object.
 */
package app.support;

public abstract class AbstractSharedBase {
}
