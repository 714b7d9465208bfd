/*
 * Builds a MarketplaceFavouritesFragment and attaches an arguments bundle carrying the userBanned
 * flag before returning it.
 */
package app.support

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceFavouritesFragment

object MarketplaceFavouritesFactory {
    fun createFragment(userBanned: Boolean): MarketplaceFavouritesFragment {
        val fragment = MarketplaceFavouritesFragment()
        fragment.arguments = MarketplaceFavouritesArgsBuilder(userBanned).toArgs().toBundle()
        return fragment
    }
}
