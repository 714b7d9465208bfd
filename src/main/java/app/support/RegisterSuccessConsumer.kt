/*
 * RxJava success consumer that passes each CustomerDetail to the view model's onRegisterSuccess,
 * pairing with RegisterFailureConsumer on the same view model type.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.CustomerDetail
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordConfirmationViewModel

class RegisterSuccessConsumer(private val viewModel: ForgotPasswordConfirmationViewModel) :
    Consumer<CustomerDetail> {
    override fun accept(responseCustomerInfo: CustomerDetail) {
        viewModel.onRegisterSuccess(responseCustomerInfo)
    }
}
