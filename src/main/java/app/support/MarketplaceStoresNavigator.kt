/*
 * Returns a new MarketplaceStoresFragment with an empty Bundle already set, so its arguments are
 * non-null when it is handed back.
 */
package app.support

import android.os.Bundle

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceStoresFragment

class MarketplaceStoresNavigator private constructor() {
    companion object {

        fun createFragment(): MarketplaceStoresFragment {
            val args = Bundle()
            val fragment = MarketplaceStoresFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
