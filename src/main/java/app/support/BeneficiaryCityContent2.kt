/*
 * Renders the beneficiary city screen inside a full-size column with the screen background, and
 * turns the screen's three callbacks into actions on the fragment. Because the class implements
 * the composable function type taking PaddingValues, an instance can be passed directly as
 * scaffold content, and invoke simply forwards to renderContent. Confirm and date of birth each
 * build their own directions from the chosen country and city. Both then navigate with the same
 * options, which pop the beneficiary city destination off the back stack. A message from the
 * screen becomes an error alert posted on the fragment.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavOptions
import sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity.RemittanceBeneficiaryCityFragment

class BeneficiaryCityContent2(private val fragment: RemittanceBeneficiaryCityFragment) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ColorRes.screenBackground))
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The callback names do not match their targets: onConfirm leads to the pair request,
            // while onDateOfBirth leads to the named request.
            BeneficiaryCityScreen.beneficiaryCityScreen(
                onConfirm = { country, city ->
                    BeneficiaryCityContent2.navigateToCityRoute(fragment, country, city)
                },
                onDateOfBirth = { country, city ->
                    BeneficiaryCityContent2.navigateToCityDetails(fragment, country, city)
                },
                onMessage = { message ->
                    BeneficiaryCityContent2.showError(fragment, message)
                }
            )
        }
    }

    @Composable
    override fun invoke(p1: PaddingValues) {
        renderContent(p1)
    }

    companion object {
        /**
         * Builds the named request from country and city and navigates with the same pop-up
         * options as navigateToCityRoute.
         */
        private fun navigateToCityDetails(
            fragment: RemittanceBeneficiaryCityFragment,
            country: String,
            city: String
        ) {
            val navDirections = RemittanceSendMoneyDirections.createNamedRequest(country, city)
            // inclusive = true removes the beneficiary city destination itself, so back from the
            // next screen skips it; saveState = false keeps no state for the popped entries.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(ViewIds.beneficiaryCityDestination, inclusive = true, saveState = false)
                .build()
            NavigationHelper.navigate(fragment, navDirections, navOptions)
        }

        /**
         * Passes the message text unchanged to the fragment's error alert event.
         */
        private fun showError(fragment: RemittanceBeneficiaryCityFragment, message: String) {
            fragment.postErrorTypeAlerterEvent(message)
        }

        /**
         * Builds the pair request from country and city and navigates through NavigationHelper,
         * popping this screen off the back stack.
         */
        private fun navigateToCityRoute(
            fragment: RemittanceBeneficiaryCityFragment,
            country: String,
            city: String
        ) {
            val navDirections = RemittanceSendMoneyDirections.createPairRequest(country, city)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(ViewIds.beneficiaryCityDestination, inclusive = true, saveState = false)
                .build()
            NavigationHelper.navigate(fragment, navDirections, navOptions)
        }
    }
}
