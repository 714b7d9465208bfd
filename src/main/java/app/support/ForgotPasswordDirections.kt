package app.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * From the login-side forgot-password screen, once the new passcode is set, to its success screen.
 */
object ForgotPasswordDirections {
    fun create(): NavDirections = ActionOnlyNavDirections(R.id.forgot_password_success_fragment)
}
