/*
 * Single shared PickerBase instance; the private constructor prevents any other.
 */
package app.support;

public final class NoneNode extends PickerBase {
    @org.jetbrains.annotations.NotNull()
    public static final app.support.NoneNode INSTANCE = new app.support.NoneNode();
    
    private NoneNode() {
        super();
    }
}
