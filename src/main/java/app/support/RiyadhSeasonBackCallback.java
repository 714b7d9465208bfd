/*
 * Back-press callback, enabled from construction by super(true), that dismisses the dialog
 * fragment it was given each time back is pressed while it is registered.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.riyadhseason.RiyadhSeasonDialogFragment;

public final class RiyadhSeasonBackCallback extends OnBackPressedCallback {

    final RiyadhSeasonDialogFragment fragment;

    public RiyadhSeasonBackCallback(RiyadhSeasonDialogFragment riyadhSeasonDialogFragment) {
        super(true);
        this.fragment = riyadhSeasonDialogFragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.dismiss();
    }
}
