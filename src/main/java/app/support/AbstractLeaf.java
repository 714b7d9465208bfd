/*
 * Empty abstract base type with no fields, methods or constructors declared.
 */
package app.support;

public abstract class AbstractLeaf {
}
