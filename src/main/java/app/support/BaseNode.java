/*
 * Abstract base type with no state and an empty public constructor.
 */
package app.support;

public abstract class BaseNode {
    public BaseNode() {
    }
}
