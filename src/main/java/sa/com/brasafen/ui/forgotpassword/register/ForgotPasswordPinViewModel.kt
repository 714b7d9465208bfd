/*
 * Drives the forgot-password PIN step. `onPageStarted` stores the identification and date parts,
 * then asks `AuthRepository` to validate them. `onPinSelected` reuses those stored values to
 * submit the new PIN and posts the returned customer to `customer`. `onPageStarted` must run
 * first: until then the `lateinit` fields are unset, and reading them throws.
 */
package sa.com.brasafen.ui.forgotpassword.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.support.AuthRepository
import app.support.LoadingErrorConsumer2
import app.support.PinErrorConsumer
import app.support.SuccessResultConsumer
import app.support.LoadingResetConsumer
import app.support.CustomerDetailConsumer

import sa.com.brasafen.core.presentation.BaseViewModel

class ForgotPasswordPinViewModel : BaseViewModel() {

    /**
     * Set only by a successful `forgetPassword` call in `onPinSelected`.
     */
    private val _customer = MutableLiveData<Any>()
    val customer: LiveData<Any> = _customer
    /**
     * These four fields are filled by `onPageStarted` and read again by `onPinSelected`.
     */
    private lateinit var identification: String
    private lateinit var day: String
    private lateinit var month: String
    private lateinit var year: String

    fun onPageStarted(identification: String, day: String, month: String, year: String) {
        loading.postValue(true)
        this.identification = identification
        this.day = day
        this.month = month
        this.year = year
        disposables.add(
            AuthRepository.getInstance()
                .validateForgetPassword(identification, day, month, year)
                .doOnError(PinErrorConsumer(this))
                .doOnSuccess(LoadingResetConsumer(this))
                .subscribe(SuccessResultConsumer, { error.postValue(it as Throwable) })
        )
    }

    fun onPinSelected(pin: String, confirmPin: String) {
        // When the two entries differ, nothing is sent and nothing is posted.
        if (pin == confirmPin) disposables.add(
            AuthRepository.getInstance()
                .forgetPassword(identification, day, month, year, pin)
                .doOnError(LoadingErrorConsumer2(this))
                .doOnSuccess(CustomerDetailConsumer(this))
                .subscribe(_customer::postValue, { error.postValue(it as Throwable) })
        )
    }
}
