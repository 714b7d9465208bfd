/*
 * Registers as enabled at construction. Because its handler does nothing, back presses routed to
 * it produce no action at all.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressCallback extends OnBackPressedCallback {
    public NoOpBackPressCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
