/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package app.support;

public abstract class BaseToken {
    public BaseToken() {
    }
}
