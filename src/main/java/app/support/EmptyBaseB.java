/*
 * Empty abstract class that declares no members and cannot be instantiated.
 */
package app.support;

public abstract class EmptyBaseB {
}
