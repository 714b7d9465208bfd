/*
 * Renders the onboarding pager for the fragment. When the pager reports its last page, it
 * navigates to the default next destination.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.register.onboarding.OnBoardingFragment

class OnBoardingComposable(private val fragment: OnBoardingFragment) {
    @Composable
    fun compose() {
        // The cast throws ClassCastException if the fragment's activity is not a
        // NavigationActivity.
        PagerScreen(
            mainActivity = fragment.requireActivity() as NavigationActivity,
            onLastPage = { navigateToNextStep(fragment) }
        )
    }

    companion object {
        private fun navigateToNextStep(fragment: OnBoardingFragment) {
            val directions = NavDirectionsFactory10.getDefaultDirections()
            NavigationHelper.navigate(fragment, directions)
        }
    }
}
