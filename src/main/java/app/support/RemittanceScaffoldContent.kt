/*
 * Builds the remittance additional-info screen as a Material 3 `Scaffold`. The app bar comes from
 * the fragment, and the nav host content receives the scaffold's padding values. `WindowInsets(0)`
 * stops the scaffold from adding system-bar insets itself.
 */
package app.support

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment

class RemittanceScaffoldContent(val fragment: RemittanceAdditionalInfoFragment) {

    @Composable
    fun renderScaffold() {
        Scaffold(
            topBar = {
                RemittanceAppBarContent(fragment).content()
            },
            contentWindowInsets = WindowInsets(0),
            content = { paddingValues ->
                RemittanceNavHostContent(fragment).Content(paddingValues)
            }
        )
    }

}
