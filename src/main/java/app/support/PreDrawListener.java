/*
 * Pre-draw listener that returns the result of the native call a(). The static block initializes
 * and registers the native code before any call.
 */
package app.support;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(PreDrawListener.class, 26579);
    }

    public static native boolean a();

    @Override
    public boolean onPreDraw() {
        return a();
    }
}
