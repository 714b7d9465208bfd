/*
 * Window.Callback implementation in which every callback passes its arguments, followed by the
 * wrapped delegate, to a native method of this class. Where the callback has a result, the native
 * method's result is returned. No Java logic runs before or after each native call. The static
 * block runs NativeLibLoader2.ensureInit before NativeLoader2.register, so both steps are complete
 * when the class is initialised, before any instance method can run.
 */
package app.support;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {

    /**
     * Passed as the last argument to every native call; this class never calls it directly.
     */
    private final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic motion events use the MotionEvent overload of b, touch events use c and
        // trackball events use a; the overload is chosen by argument types.
        return b(event, delegate);
    }

    public native boolean b(MotionEvent event, Window.Callback callback);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events use b, while key shortcut events use the KeyEvent overload of a.
        return b(event, delegate);
    }

    public native boolean b(KeyEvent event, Window.Callback callback);

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return a(event, delegate);
    }

    public native boolean a(KeyEvent event, Window.Callback callback);

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Accessibility events use the AccessibilityEvent overload of a, and its result is
        // returned unchanged.
        return a(event, delegate);
    }

    public native boolean a(AccessibilityEvent event, Window.Callback callback);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return c(event, delegate);
    }

    public native boolean c(MotionEvent event, Window.Callback callback);

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return a(event, delegate);
    }

    public native boolean a(MotionEvent event, Window.Callback callback);

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Finished action modes use b and started ones use a, each given the mode and the
        // delegate.
        b(mode, delegate);
    }

    public native void b(ActionMode mode, Window.Callback callback);

    @Override
    public void onActionModeStarted(ActionMode mode) {
        a(mode, delegate);
    }

    public native void a(ActionMode mode, Window.Callback callback);

    @Override
    public void onAttachedToWindow() {
        // Attach uses d, and detach below uses a; both are given only the delegate.
        d(delegate);
    }

    public native void d(Window.Callback callback);

    @Override
    public void onContentChanged() {
        b(delegate);
    }

    public native void b(Window.Callback callback);

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu) {
        // Panel creation passes the feature id and menu in the order received, and returns the
        // native boolean.
        return c(i, menu, delegate);
    }

    public native boolean c(int featureId, Menu menu, Window.Callback callback);

    @Override
    public View onCreatePanelView(int i) {
        return a(i, delegate);
    }

    public native View a(int featureId, Window.Callback callback);

    @Override
    public void onDetachedFromWindow() {
        a(delegate);
    }

    public native void a(Window.Callback callback);

    @Override
    public boolean onMenuItemSelected(int i, MenuItem item) {
        return a(i, item, delegate);
    }

    public native boolean a(int featureId, MenuItem item, Window.Callback callback);

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        return b(i, menu, delegate);
    }

    public native boolean b(int featureId, Menu menu, Window.Callback callback);

    @Override
    public void onPanelClosed(int i, Menu menu) {
        a(i, menu, delegate);
    }

    public native void a(int featureId, Menu menu, Window.Callback callback);

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu) {
        return a(i, view, menu, delegate);
    }

    public native boolean a(int featureId, View view, Menu menu, Window.Callback callback);

    @Override
    public boolean onSearchRequested() {
        // The no-argument search request uses c, while the SearchEvent variant uses the
        // SearchEvent overload of a.
        return c(delegate);
    }

    public native boolean c(Window.Callback callback);

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return a(searchEvent, delegate);
    }

    public native boolean a(SearchEvent event, Window.Callback callback);

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        a(layoutParams, delegate);
    }

    public native void a(WindowManager.LayoutParams layoutParams, Window.Callback window);

    @Override
    public void onWindowFocusChanged(boolean b) {
        a(b, delegate);
    }

    public native void a(boolean focused, Window.Callback callback);

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Both action-mode start variants return the ActionMode produced by the native call; the
        // second variant also passes the int type.
        return a(callback, delegate);
    }

    public native ActionMode a(ActionMode.Callback callback, Window.Callback delegate);

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return a(callback, i, delegate);
    }

    public native ActionMode a(ActionMode.Callback callback, int type, Window.Callback windowCallback);

    static {
        NativeLibLoader2.ensureInit();
        // Registration under a fixed class id comes after the library initialisation call above.
        NativeLoader2.register(WindowCallbackWrapper.class, 0x6F7D);
    }
}
