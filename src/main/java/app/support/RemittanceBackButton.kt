/*
 * Compose back button for the remittance additional-info screen: a tap calls the fragment router's
 * onComplete, and the icon content comes from a shared composable lambda.
 */
package app.support

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment

class RemittanceBackButton(private val fragment: RemittanceAdditionalInfoFragment) {

    @Composable
    fun Content() {
        IconButton(onClick = { navigateBack(fragment) }, content = { ComposableLambdas3.lambda2.invoke(currentComposer, 0) })
    }

    private fun navigateBack(fragment: RemittanceAdditionalInfoFragment) {
        fragment.router.onComplete()
    }
}
