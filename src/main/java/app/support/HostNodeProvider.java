/*
 * Android accessibility node provider whose four framework overrides each forward their arguments
 * to a native method and return its result. The static initializer loads the native library and
 * registers this class before any instance is used.
 */
package app.support;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public class HostNodeProvider extends android.view.accessibility.AccessibilityNodeProvider {
    static {
        NativeLoader.ensureInit();
        NativeInit.register(HostNodeProvider.class, 26657);
    }

    /**
     * Host view supplied at construction and kept for the provider's lifetime.
     */
    private final View hostView;

    HostNodeProvider(View host) {
        hostView = host;
    }

    public native AccessibilityNodeInfo a(int i);

    public native List a(String str, int i);

    public native boolean a(int i, int i2, Bundle bundle);

    public native AccessibilityNodeInfo b(int i);

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        return a(i);
    }

    @Override
    public List findAccessibilityNodeInfosByText(String str, int i) {
        return a(str, i);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int i) {
        return b(i);
    }

    @Override
    public boolean performAction(int i, int i2, Bundle bundle) {
        return a(i, i2, bundle);
    }
}
