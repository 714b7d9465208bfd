/*
 * Static helper that wraps one string in a new SingleStringDirections4.
 */
package app.support;

public abstract class ParamFactory2 {
    public static SingleStringDirections4 wrap(final String value) {
        return new SingleStringDirections4(value);
    }
}
