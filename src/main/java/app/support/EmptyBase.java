/*
 * Abstract class declaring no members; subclasses gain nothing from it but the type.
 */
package app.support;

public abstract class EmptyBase {
}
