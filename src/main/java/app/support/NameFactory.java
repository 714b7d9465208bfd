/*
 * Static factory returning a new TitleArgDirections for the given title.
 */
package app.support;

/**
 * factory method.
 */
public abstract class NameFactory {

    public static TitleArgDirections create(String title) {
        return new TitleArgDirections(title);
    }
}
