package app.support;

import androidx.activity.OnBackPressedCallback;

/**
 * Consumes back presses without doing anything.
 */

public final class NoOpBackCallback extends OnBackPressedCallback {

    public NoOpBackCallback() {
        super(true); // enabled from the start
    }

    /**
     * While enabled, this callback keeps back presses from reaching earlier callbacks or the
     * default handling.
     */
    @Override
    public void handleOnBackPressed() {
        // back press is intentionally ignored
    }
}
