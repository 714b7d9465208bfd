/*
 * Acts as the Rx success consumer for a CustomerDetail. It only clears the confirmation view
 * model's loading flag and ignores the detail itself. postValue lets this run off the main thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.CustomerDetail
import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordConfirmationViewModel

class ForgotPasswordCustomerDetailConsumer(private val viewModel: ForgotPasswordConfirmationViewModel) :
    Consumer<CustomerDetail> {
    override fun accept(t: CustomerDetail) {
        viewModel.loading.postValue(false)
    }
}
