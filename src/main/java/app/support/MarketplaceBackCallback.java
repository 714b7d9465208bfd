/*
 * Back-press callback, enabled from construction, that consumes each back press while enabled and
 * calls onRefresh on the given fragment.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceOrdersFragment;

public final class MarketplaceBackCallback extends OnBackPressedCallback {

    final MarketplaceOrdersFragment fragment;

    public MarketplaceBackCallback(MarketplaceOrdersFragment f) {
        super(true);
        this.fragment = f;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.onRefresh();
    }
}
