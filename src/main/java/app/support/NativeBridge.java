package app.support;

public class NativeBridge {
    public static native void a(Class<?> cls, int index);

    public static native String a(int index);

    static {
        // The native library is initialized before these native methods are registered.
        NativeLibLoader2.ensureInit();
        NativeRegistrar.register(NativeBridge.class, 28202);
    }
}
