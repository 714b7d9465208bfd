/*
 * Static helper that builds OpenUrlDirections2 from one string value.
 */
package app.support;

public abstract class TextFactory4 {
    public static OpenUrlDirections2 create(final String value) {
        return new OpenUrlDirections2(value);
    }
}
