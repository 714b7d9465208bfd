/*
 * Empty abstract base type that declares no members of its own.
 */
package app.support;

public abstract class BaseState {
}
