/*
 * Shows the fragment's migration screen in Compose and wires its close action to pop the
 * fragment's navigation back stack, returning to the previous destination.
 */
package app.support

import androidx.compose.runtime.Composable

import sa.com.brasafen.ui.bankmigration.onboarding.BankOnboardingFragment

class BankMigrationContent(private val fragment: BankOnboardingFragment) {

    private fun navigateBack(fragment: BankOnboardingFragment) {
        fragment.navController.popBackStack()
    }

    @Composable
    fun renderContent() {
        fragment.MigrationScreen(
            onCloseClicked = { navigateBack(fragment) }
        )
    }
}
