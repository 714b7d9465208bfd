/*
 * Forwards each accessibility on/off change to the static native method a, which is registered
 * when the class is first loaded.
 */
package app.support;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {

    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(AccessibilityListener.class, 25963);
    }

    public static native void a(final boolean enabled);

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        a(enabled);
    }
}
