/*
 * Renders the change-phone-number screen for the fragment. On input, it saves the phone number in
 * SessionManager only when isHabibiCustomer is true. It then navigates along the direction that
 * CategoryNavFactory picks from that flag. Back clicks go to the fragment's handler.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberFragment

class ChangePhoneNumberContent(private val fragment: ChangePhoneNumberFragment) {
    @Composable
    fun render() {
        ChangePhoneNumberScreen(
            onInput = { phoneNumber, isHabibiCustomer ->
                if (isHabibiCustomer) {
                    SessionManager.getInstance().phone = phoneNumber
                }
                fragment.navController.navigate(CategoryNavFactory.toggleDirections(isHabibiCustomer))
            },
            onBackClick = { fragment.onBackNavigationClicked() }
        )
    }
}
