/*
 * Exposes one shared instance of an empty PickerBase subclass, whose private constructor blocks
 * other instances.
 */
package app.support;

public final class EmptyLookup extends PickerBase {

    public static final EmptyLookup INSTANCE = new EmptyLookup();

    private EmptyLookup() {
        super();
    }

}
