/*
 * Empty abstract base class with no fields, methods or constructors.
 */
package app.support;

public abstract class AbstractRecord {
}
