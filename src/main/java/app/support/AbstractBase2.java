/*
 * Abstract class with no members; subclasses inherit only Object's behavior.
 */
package app.support;

public abstract class AbstractBase2 {
}
