/*
 * Runs native library setup and then registers this class through NativeLoader2 when the class is
 * first initialized, so the first use of any of its static methods triggers both steps first.
 */
package app.support;

public class NativeLoader {

    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(NativeLoader.class, 27788);
    }

    public static native void a();

    // The loading and registration steps, done by NativeLibLoader2 and NativeBridge.
    public static void load() { NativeLibLoader2.ensureInit(); }
    /**
     * load, init and ensureInit all make the same call.
     */
    public static void init() { NativeLibLoader2.ensureInit(); }
    public static void ensureInit() { NativeLibLoader2.ensureInit(); }
    public static void initialize(MainApplication2 application) { NativeLibLoader2.initialize(application); }
    public static boolean isInitPending() { return NativeLibLoader2.isInitPending(); }
    public static void register(Class<?> cls, int index) { NativeBridge.a(cls, index); }
}
