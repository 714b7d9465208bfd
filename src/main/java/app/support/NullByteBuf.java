/*
 * Singleton: with a private constructor, INSTANCE is the sole instance.
 */
package app.support;

public final class NullByteBuf extends PickerBase {

    public static final NullByteBuf INSTANCE = new NullByteBuf();

    private NullByteBuf() {
        super();
    }
}
