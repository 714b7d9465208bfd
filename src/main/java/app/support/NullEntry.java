/*
 * Holds the one PickerBase instance of this type; the private constructor stops any other from
 * being created.
 */
package app.support;

public final class NullEntry extends PickerBase {
    public static final NullEntry INSTANCE = new NullEntry();

    private NullEntry() {
        super();
    }
}
