/*
 * Content shows CustomerStatusScreen inside the sign-up fragment, using its child fragment
 * manager. The screen's result is routed by redirect key to one of the fragment's handlers, and
 * back clicks go to onBackNavigationClicked. The companion helpers take the fragment as an
 * argument instead of reading the class field.
 */
package app.support

import androidx.compose.runtime.Composable
import io.swagger.client.model.RedirectKey
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses
import sa.com.brasafen.ui.register.signup.SignUpFragment

/**
 * Composable helper for SignUpFragment content.
 */
class SignUpContentComposable(
    private val fragment: SignUpFragment
) {

    @Composable
    fun Content() {
        // The callback's six values are positional, so their order must match what
        // CustomerStatusScreen passes.
        CustomerStatusScreen(
            fragmentManager = fragment.childFragmentManager,
            onStatusResult = { statuses, bearerToken, encryptedSession, encryptedSecretKey, refId, mobileNumber ->
                handleSignUpResult(fragment, statuses, bearerToken, encryptedSession, encryptedSecretKey, refId, mobileNumber)
            },
            onBackClick = { navigateBack(fragment) }
        )
    }

    companion object {
        private fun handleSignUpResult(
            fragment: SignUpFragment,
            statuses: CustomerStatuses?,
            bearerToken: String,
            encryptedSession: String,
            encryptedSecretKey: String,
            refId: String,
            mobileNumber: String
        ) {
            // The mobile number (the result's first text) is stored in the session before routing, so
            // every branch, including the general handler, can rely on it.
            SessionManager.getInstance().setPhone(bearerToken)
            // Null statuses give a null key, which falls to the general handler with a null
            // status.
            val redirectKey = statuses?.redirectKey
            when (redirectKey) {
                // The two blocking keys go to dedicated handlers that receive none of the tokens
                // or identifiers.
                RedirectKey.BETA_FORCE_DOWNLOAD -> fragment.handleBankBlockStatus()
                RedirectKey.BLOCK_NEW_REGISTRATION_WALLET -> fragment.handleNewRegistrationBlock()
                else -> {
                    // Every other key passes all session values together with the statuses on to
                    // the fragment.
                    fragment.handleCustomerStatusResponse(
                        bearerToken, encryptedSession, encryptedSecretKey, refId, mobileNumber,
                        customerStatus = statuses
                    )
                }
            }
        }

        private fun navigateBack(fragment: SignUpFragment) {
            fragment.onBackNavigationClicked()
        }
    }
}
