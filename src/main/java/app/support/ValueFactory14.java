/*
 * Static factories: one wraps a string in SingleArgDirections2, the other pairs a string with a
 * flag in FlaggedText.
 */
package app.support;

public abstract class ValueFactory14 {
    public static SingleArgDirections2 createTextValue(String text) {
        return new SingleArgDirections2(text);
    }

    public static FlaggedText createFlaggedText(String content, boolean enabled) {
        return new FlaggedText(content, enabled);
    }
}
