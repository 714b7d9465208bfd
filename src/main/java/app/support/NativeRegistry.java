package app.support;

/** Class registration with the native layer, as its callers name it; NativeBridge does the work. */
public class NativeRegistry {
    public static void register(Class<?> cls, int index) {
        NativeBridge.a(cls, index);
    }
}
