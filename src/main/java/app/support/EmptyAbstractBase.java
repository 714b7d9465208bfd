/*
 * Declares an empty abstract class with no members or behaviour.
 */
package app.support;

public abstract class EmptyAbstractBase {
}
