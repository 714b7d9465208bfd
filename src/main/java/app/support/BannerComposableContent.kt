/*
 * Draws the home fragment's banner, and on a banner tap navigates safely to the index details
 * action built with argument 1.
 */
package app.support

import androidx.compose.runtime.Composable

import sa.com.brasafen.ui.fragment.home.HomeFragment

internal class BannerComposableContent(
    private val fragment: HomeFragment,
) {
    private fun navigateToBanner(fragment: HomeFragment) {
        NavigationUtils.navigateSafely(fragment, ActionFactory.openIndexDetails(1))
    }

    @Composable
    fun Content() {
        fragment.BannerComposable { navigateToBanner(fragment) }
    }
}
