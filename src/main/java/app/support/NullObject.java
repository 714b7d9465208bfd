/*
 * Single shared ValueState built with a null value; the constructor is private.
 */
package app.support;

public final class NullObject extends ValueState {
    public static final NullObject INSTANCE = new NullObject();

    private NullObject() {
        super(null);
    }
}
