/*
 * Static-only helper. ensureInit delegates to NativeLibLoader2, while loadNative uses System.load
 * for an absolute path and System.loadLibrary for a library name.
 */
package app.support;

public final class NativeLibLoader {
    private NativeLibLoader() {}

    public static void ensureInit() {
        NativeLibLoader2.ensureInit();
    }

    public static void loadNative(String libOrName, boolean isAbsolutePath) {
        if (isAbsolutePath) {
            System.load(libOrName);
        } else {
            System.loadLibrary(libOrName);
        }
    }
}
