/*
 * Sends the registration request for the password-reset flow and reports the outcome through
 * LiveData. onConfirmClicked raises loading and starts the request. onRegisterSuccess posts true
 * to success, and onRegisterFailed posts the Throwable to error. postValue may be called from any
 * thread, and only the last value posted before the main thread runs is delivered.
 */
package sa.com.brasafen.ui.forgotpassword.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.support.ForgotPasswordCustomerDetailConsumer
import app.support.ForgotPasswordLoadingErrorConsumer
import app.support.RegisterFailureConsumer
import app.support.RegisterSuccessConsumer
import app.support.AuthRepository
import app.support.AppConfig
import app.support.CustomerStore

import io.swagger.client.model.CustomerDetail

import sa.com.brasafen.core.presentation.BaseViewModel

class ForgotPasswordConfirmationViewModel : BaseViewModel() {
    private val _success = MutableLiveData<Boolean>()
    val success = _success as LiveData<Boolean>

    fun onRegisterFailed(e: Throwable?) {
        error.postValue(e)
    }

    fun onRegisterSuccess(customerDetail: CustomerDetail?) {
        _success.postValue(true)
    }

    fun onConfirmClicked(
        day: String,
        month: String,
        year: String,
        idOrIqama: String,
        password: String
    ) {
        loading.postValue(true)
        // The device GUID is null when buildDevice returns null, and the phone number comes from
        // CustomerStore rather than from the arguments. The doOnError and doOnSuccess consumers
        // run before the matching subscribe consumer, and the Disposable is kept in disposables.
        disposables.add(
            AuthRepository.getInstance().register(
                AppConfig.getInstance().buildDevice()?.deviceGuid,
                day,
                month,
                year,
                idOrIqama,
                CustomerStore.getInstance().phone,
                password
            )
                .doOnError(ForgotPasswordLoadingErrorConsumer(this))
                .doOnSuccess(ForgotPasswordCustomerDetailConsumer(this))
                .subscribe(
                    RegisterSuccessConsumer(this), RegisterFailureConsumer(this)
                )
        )
    }

}
