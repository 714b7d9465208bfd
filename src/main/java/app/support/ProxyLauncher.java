/*
 * Loads native support in the static initializer, then launch() passes the fixed library name and
 * the caller's directory to the native method a.
 */
package app.support;

public class ProxyLauncher {

    private static String libraryName = "libjni_proxy_launcher.so";

    public static void launch(String nativeLibraryDir) {
        a(libraryName, nativeLibraryDir);
    }

    private static native void a(String libraryName, String nativeLibraryDir);

    static {
        // ensureInit runs before register, so the loader is prepared before this class is
        // registered.
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(ProxyLauncher.class, 25220);
    }

}
