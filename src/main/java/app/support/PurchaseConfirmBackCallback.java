/*
 * Handles back presses on the purchase confirmation fragment by popping its navigation back stack.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.product.MarketplaceStoreProductPurchaseConfirmationFragment;

public final class PurchaseConfirmBackCallback extends OnBackPressedCallback {

    final MarketplaceStoreProductPurchaseConfirmationFragment fragment;

    public PurchaseConfirmBackCallback(MarketplaceStoreProductPurchaseConfirmationFragment invoker) {
        // Passing true makes the callback enabled as soon as it is registered.
        super(true);
        fragment = invoker;
    }

    @Override
    public void handleOnBackPressed() {
        // Reaches the NavController through the stored fragment each time, not through a cached
        // reference.
        fragment.getNavController().popBackStack();
    }
}
