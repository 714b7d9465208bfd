/*
 * An abstract class with no state, only a public no-argument constructor.
 */
package app.support;

public abstract class AbstractPlaceholder {

    public AbstractPlaceholder() {
    }
}
