package app.support;

/**
 * Initialisation and class registration for the native layer, as its callers name them; the work is
 * done by NativeLibLoader2 and NativeBridge.
 */
public class NativeLoader2 {
    public static void ensureInit() {
        NativeLibLoader2.ensureInit();
    }

    public static void register(Class<?> cls, int index) {
        NativeBridge.a(cls, index);
    }
}
