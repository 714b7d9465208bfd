/*
 * A static shortcut that builds a StringArgNavDirections from one string.
 */
package app.support;

public abstract class TextFactory2 {
    public static StringArgNavDirections create(String value) {
        return new StringArgNavDirections(value);
    }
}
