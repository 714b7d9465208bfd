/*
 * Forwards display added, changed and removed events, each with its display id, straight to native
 * methods.
 */
package app.support;

import android.hardware.display.DisplayManager;

public class DisplayEventListener implements DisplayManager.DisplayListener {
    static {
        // Native setup and registration run in the static block, before any callback can reach a
        // native method.
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(DisplayEventListener.class, 25888);
    }

    public static native void a(int i);

    public static native void b(int i);

    public static native void c(int i);

    @Override
    public void onDisplayAdded(int i) {
        c(i);
    }

    @Override
    public void onDisplayChanged(int i) {
        a(i);
    }

    @Override
    public void onDisplayRemoved(int i) {
        b(i);
    }
}
