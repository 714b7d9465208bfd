/*
 * Declares no members, so it carries no state or behavior of its own.
 */
package app.support;

public abstract class AbstractContext {
}
