/*
 * Another memberless abstract class; subclasses inherit nothing from it but the type itself.
 */
package app.support;

public abstract class AbstractEmptyBaseT {
}
