/*
 * Abstract class with no members, so it can only serve as a base type.
 */
package app.support;

public abstract class EmptyBase6 {
}
