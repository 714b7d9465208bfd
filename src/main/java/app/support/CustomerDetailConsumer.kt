/*
 * Clears the view model's loading flag when a customer detail arrives, posting the value so it can
 * run off the main thread.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import io.swagger.client.model.CustomerDetail

import sa.com.brasafen.ui.forgotpassword.register.ForgotPasswordPinViewModel

class CustomerDetailConsumer(private val model: ForgotPasswordPinViewModel) :
    Consumer<CustomerDetail> {

    @Throws(Throwable::class)
    override fun accept(customerDetail: CustomerDetail) {
        model.loading.postValue(false)
    }
}
