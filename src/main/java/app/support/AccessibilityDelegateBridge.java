/*
 * View accessibility delegate whose callbacks are each forwarded to a native counterpart, together
 * with the delegate passed at construction. Each override takes the platform's arguments, appends
 * mDelegate, and returns whatever the native call returns. None of the overrides calls the
 * superclass from Java. The native side is prepared in the static block when the class is first
 * initialised, before any instance exists.
 */
package app.support;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Accessibility delegate whose callbacks are handled in native code.
 */
public class AccessibilityDelegateBridge extends View.AccessibilityDelegate {

    static {
      // ensureInit is called before register, and both run once when the class is initialised,
      // ahead of any native call from an instance.
      NativeLibLoader2.ensureInit();
        NativeLoader2.register(AccessibilityDelegateBridge.class, 26061);
    }

    /**
     * Delegate handed to every native call; it is stored as given, with no null check, and never
     * replaced.
     */
    private final View.AccessibilityDelegate mDelegate;

    public AccessibilityDelegateBridge(View.AccessibilityDelegate delegate) {
        mDelegate = delegate;
    }


    /**
     * The native methods share the names a, b, c and d and differ only in their parameter lists,
     * so each override below must pass its arguments in the exact order its native signature
     * declares, or a different overload would be bound or the call would not compile.
     */
    public native boolean a(
            View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return a(host, event, mDelegate);
    }

    public native AccessibilityNodeProvider a(
            View host, View.AccessibilityDelegate delegate);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return a(host, mDelegate);
    }

    public native void c(
            View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.c(host, event, mDelegate);
    }

    public native void a(
            View host, AccessibilityNodeInfo info, View.AccessibilityDelegate delegate);

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        a(host, info, mDelegate);
    }

    public native void d(
            View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        d(host, event, mDelegate);
    }

    public native boolean a(
            ViewGroup host, View child, AccessibilityEvent event, View.AccessibilityDelegate delegate);

    @Override
    public boolean onRequestSendAccessibilityEvent(
            ViewGroup host, View child, AccessibilityEvent event) {
        // The ViewGroup host type selects this four-argument overload, not the
        // performAccessibilityAction one, whose second parameter is an int.
        return a(host, child, event, mDelegate);
    }

    public native boolean a(
            View host, int action, Bundle args, View.AccessibilityDelegate delegate);

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return a(host, action, args, mDelegate);
    }

    public native void a(
            View host, int eventType, View.AccessibilityDelegate delegate);

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // The int eventType selects this overload over the AccessibilityEvent variants that take
        // the same host and delegate.
        a(host, eventType, mDelegate);
    }

    public native void b(View host,
                         AccessibilityEvent event,
                         View.AccessibilityDelegate delegate);

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        b(host, event, mDelegate);
    }

    public native void a(View host,
                         AccessibilityNodeInfo info, String extraDataKey, Bundle arguments,
                         View.AccessibilityDelegate delegate);

    @Override
    public void addExtraDataToAccessibilityNodeInfo(View host,
                                                    AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        a(host, info, extraDataKey, arguments, mDelegate);
    }

}
