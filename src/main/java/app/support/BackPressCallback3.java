/*
 * Forwards every back press to the given fragment's onBackPressed through its access$onBackPressed
 * accessor; the callback starts enabled, so it intercepts presses from the start.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.core.presentation.StcBaseFragment;

public final class BackPressCallback3 extends OnBackPressedCallback{
    final StcBaseFragment fragment;

    public  BackPressCallback3(StcBaseFragment stcBaseFragment) {
        super(true);
        fragment = stcBaseFragment;
    }

    @Override
    public void handleOnBackPressed() {
        StcBaseFragment.access$onBackPressed(fragment);
    }

}
