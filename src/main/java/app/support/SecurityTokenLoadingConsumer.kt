/*
 * When a SecurityToken arrives, clears the ForgotPasswordOtpViewModel loading flag and ignores the
 * token itself. The token is handled by SecurityTokenSuccessConsumer.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.SecurityToken
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordOtpViewModel

class SecurityTokenLoadingConsumer(private val viewModel: ForgotPasswordOtpViewModel) : Consumer<SecurityToken> {

    override fun accept(securityToken: SecurityToken) {
        viewModel.loading.postValue(false)
    }
}
