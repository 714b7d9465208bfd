/*
 * Static factory that wraps a string in a new NavWithLabel.
 */
package app.support;

public abstract class TextFactory {
    public static NavWithLabel create(String value) {
        return new NavWithLabel(value);
    }
}
