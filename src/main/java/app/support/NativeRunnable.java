/*
 * A Runnable whose run body is native; the native library is initialised before the class is
 * registered.
 */
package app.support;

public class NativeRunnable implements Runnable {
    static {
        NativeLibLoader.ensureInit();
        NativeLoader.register(NativeRunnable.class, 26885);
    }

    @Override
    public native void run();
}
