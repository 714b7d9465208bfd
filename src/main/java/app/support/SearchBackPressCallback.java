/*
 * Back-press handler for the marketplace search results fragment that pops the fragment's
 * navigation back stack.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplacev2.MarketplaceSearchResultsFragment;

public final class SearchBackPressCallback extends OnBackPressedCallback {
    final MarketplaceSearchResultsFragment fragment;

    public SearchBackPressCallback(MarketplaceSearchResultsFragment fragment) {
        // Passing true creates the callback enabled, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.getNavController().popBackStack();
    }
}
