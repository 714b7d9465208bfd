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
        // Passes the screen's result and back press on to the hosting fragment.
        CustomerStatusScreen(
            fragmentManager = fragment.childFragmentManager,
            onResult = { statuses, bearerToken, encryptedSession, encryptedSecretKey, refId, mobileNumber ->
                handleSignUpResult(fragment, statuses, bearerToken, encryptedSession, encryptedSecretKey, refId, mobileNumber)
            },
            onBack = { navigateBack(fragment) }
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
            // The token is stored before routing, so every branch, including the general handler,
            // can rely on it.
            BearerTokenManager.getInstance().setBearerToken(bearerToken)
            val redirectKey = statuses?.redirectKey
            // Only the bank-block and new-registration keys get dedicated handling. Any other key,
            // or null statuses, goes to the general handler with every session value.
            when (redirectKey) {
                RedirectKey.BANK_BLOCK -> fragment.handleBankBlockStatus()
                RedirectKey.NEW_REGISTRATION -> fragment.handleNewRegistrationBlock()
                else -> {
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
