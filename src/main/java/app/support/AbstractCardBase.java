/*
 * Declares an empty abstract class that has no fields, constructors or methods.
 */
package app.support;

public abstract class AbstractCardBase {
}
