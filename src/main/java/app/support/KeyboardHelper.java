/*
 * Static helpers that show, hide or toggle the soft keyboard through the InputMethodManager system
 * service. Each method fetches the manager from the activity or context it is given. The hide
 * variants act on a view's window token, and two of them create a fresh View when no focused or
 * passed view is available.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardHelper {
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(StringTable.decode(53573));
        View currentView = activity.getCurrentFocus();
        // A new View is not attached to any window, so its window token is null rather than the
        // focused view's token.
        if (currentView == null) {
            currentView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(StringTable.decode(53574));
        if (v == null) {
            v = new View(context);
        }
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // Focus is requested first so that the EditText is the focused view when showSoftInput is
        // called for it.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(StringTable.decode(53576));
        inputManager.showSoftInput(editText, 0);
    }

    public static void hideSoftKeyboard(Context context, View v) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(StringTable.decode(53575));
        // Unlike the two-argument hideKeyboard, there is no null fallback here, so a null v throws
        // NullPointerException.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Focuses v and toggles the soft keyboard: shown when hidden, hidden when shown.
     */
    public static void toggleKeyboard(Context context, View v) {
        v.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
