package app.support;

public class NativeBridge {
    public static native void a(Class<?> cls, int index);

    public static native String a(int index);

    /**
     * The string at index, from the native library. Stand-in: the library is not shipped, so under
     * Robolectric (app.support instrumented) a(int) returns null; a token built from the index then
     * stands in, distinct and stable per index. No hidden string is decoded.
     */
    public static String lookupString(int index) {
        String value = a(index);
        return value != null ? value : "_" + index;
    }

    public static String formatInt(int index) {
        return lookupString(index);
    }

    // The names the callers use for the native class registration a(Class, int).
    public static void register(Class<?> cls, int index) { a(cls, index); }
    public static void registerClass(Class<?> cls, int index) { a(cls, index); }
    public static void initClass(Class<?> cls, int index) { a(cls, index); }
    public static void bind(Class<?> cls, int index) { a(cls, index); }
    public static void init(Class<?> cls, int index) { a(cls, index); }
    public static void registerAsManifestEntity(Class<?> cls, int index) { a(cls, index); }

    static {
        // The native library is initialized before these native methods are registered.
        NativeLibLoader2.ensureInit();
        NativeRegistrar.register(NativeBridge.class, 28202);
    }
}
