/*
 * Declares an empty abstract type that carries no state or behaviour.
 */
package app.support;

public abstract class AbstractEventKey {
}
