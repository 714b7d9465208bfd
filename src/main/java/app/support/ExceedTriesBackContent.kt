/*
 * Wraps ExceedTriesNumberScreen so that its back action calls onBackNavigationClicked on the
 * fragment given at construction.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.fragment.profile.changephonenumber.exceedtriesnumber.ExceedTriesNumberFragment

class ExceedTriesBackContent(
    private val fragment: ExceedTriesNumberFragment,
) {
    @Composable
    fun Content() {
        ExceedTriesNumberScreen(
            onBack = { navigateBack(fragment) },
        )
    }

    private fun navigateBack(fragment: ExceedTriesNumberFragment) {
        fragment.onBackNavigationClicked()
    }
}
