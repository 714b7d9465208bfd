/*
 * Abstract base type with no members, usable only for extension.
 */
package app.support;

public abstract class AbstractEventBase {
}
