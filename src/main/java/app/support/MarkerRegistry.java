/*
 * Registers this class with NativeBridge once, when the class is initialized.
 */
package app.support;

public abstract class MarkerRegistry {

    public static int counter;

    static {
        NativeBridge.register(MarkerRegistry.class, 2178);
    }
}
