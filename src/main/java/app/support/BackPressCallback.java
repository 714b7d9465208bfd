/*
 * Created enabled with an empty handler, so while it is registered and enabled it consumes back
 * presses and does nothing.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
