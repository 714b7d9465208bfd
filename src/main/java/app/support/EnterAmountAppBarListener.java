/*
 * Reacts to the app bar only through its navigation button. Label, filter and right button clicks
 * do nothing.
 */
package app.support;

import sa.com.brasafen.ui.fragment.panel.EnterAmountFragment;
import sa.com.brasafen.ui.view.StcAppBarLayout;

/**
 * Closes the enter-amount fragment when the navigation button is tapped.
 */
public final class EnterAmountAppBarListener implements StcAppBarLayout.AppBarListener {
    final EnterAmountFragment fragment;

    public EnterAmountAppBarListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNavigationButtonClicked() {
        // Dismissing the held fragment is the whole response to a navigation tap.
        fragment.dismiss();
    }

    @Override
    public void onLabelButtonClicked() {
    }

    @Override
    public void onFilterButtonClicked() {
    }

    @Override
    public void onRightButtonClicked() {
    }
}
