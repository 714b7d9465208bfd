/*
 * Singleton PickerBase subclass with a private constructor, adding no behavior of its own.
 */
package app.support;

public final class EmptyPlaceholder extends PickerBase {

    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    private EmptyPlaceholder() {
        super();
    }
}
