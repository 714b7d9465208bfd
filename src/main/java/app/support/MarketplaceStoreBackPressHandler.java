/*
 * Back-press callback, enabled from construction, that pops the marketplace store fragment's
 * navigation back stack each time the back action reaches it.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.store.MarketplaceStoreFragment;

final public class MarketplaceStoreBackPressHandler extends OnBackPressedCallback {

    final MarketplaceStoreFragment fragment;

    public MarketplaceStoreBackPressHandler(MarketplaceStoreFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.getNavController().popBackStack();
    }

}
