/*
 * Bridges a fragment into Compose. renderContent reads the fragment's router and hands it to the
 * RemittanceAdditionalInfoScreen function as its navigator.
 */
package app.support

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment

class RemittanceAdditionalInfoScreen internal constructor(private val fragment: RemittanceAdditionalInfoFragment) {

    @Composable
    fun renderContent(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val router = fragment.router
        // This resolves to a function taking navigator, not to this class's constructor, which
        // takes a fragment.
        RemittanceAdditionalInfoScreen(navigator = router)
    }
}
