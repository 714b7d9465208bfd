/*
 * Abstract base class with nothing but a public no-argument constructor.
 */
package app.support;

public abstract class AbstractBase7 {

    public AbstractBase7() {
    }
}
