package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.rw.keyboardlistener (not served by a reachable registry): watches the layout of
 * an activity's root view and reports the soft keyboard as shown when the visible part of the
 * window is more than 15% shorter than the root view.
 */
public final class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> LISTENERS = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener callback;
    private Boolean lastVisible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.callback = listener;
        this.rootView = activity.findViewById(android.R.id.content).getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        boolean shown = height > 0 && (height - visible.height()) > height * 0.15f;
        if (lastVisible == null || lastVisible != shown) {
            lastVisible = shown;
            callback.onToggleSoftKeyboard(shown);
        }
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        LISTENERS.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils utils = LISTENERS.remove(listener);
        if (utils != null) {
            utils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(utils);
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        for (KeyboardUtils utils : LISTENERS.values()) {
            utils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(utils);
        }
        LISTENERS.clear();
    }
}
