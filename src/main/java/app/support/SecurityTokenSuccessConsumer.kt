/*
 * Passes each SecurityToken to ForgotPasswordOtpViewModel.onSuccess. The loading flag is left
 * alone here, since SecurityTokenLoadingConsumer clears it.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.SecurityToken
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class SecurityTokenSuccessConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<SecurityToken> {

    override fun accept(securityToken: SecurityToken) {
        viewModel.onSuccess(securityToken)
    }
}
