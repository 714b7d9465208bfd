package app.support

import android.os.Bundle
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceOrdersFragment

/**
 * Factory for creating MarketplaceOrdersFragment instances.
 */
object MarketplaceOrdersFragmentFactory {

    /**
     * Creates and returns a new MarketplaceOrdersFragment instance with an empty arguments bundle.
     */
    fun createOrdersFragment(): MarketplaceOrdersFragment {
        return MarketplaceOrdersFragment().apply {
            // The fragment starts with an empty but non-null arguments bundle.
            arguments = Bundle()
        }
    }
}
