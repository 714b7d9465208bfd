/*
 * Holds the identity details and OTP state for the forgot-password check and calls PinVerifier.
 * submitOtp trades an entered code plus the OTP key for a SecurityToken. resendOtp requests a
 * token using the session phone, the ID number and the birth-date parts. It uses whatever the
 * receive* setters last stored. Both calls switch loading on, then off when they finish. Success
 * goes to the token LiveData and failure to error, so the fragment handles a resent token like a
 * verified one.
 */
package sa.com.brasafen.ui.forgotpassword.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.support.AppConfig
import app.support.EncodedStrings
import app.support.PinVerifier
import app.support.SessionManager

import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest
import io.swagger.client.model.OTP
import io.swagger.client.model.SecurityToken

import sa.com.brasafen.core.presentation.BaseViewModel

class ForgotPasswordOtpViewModel : BaseViewModel() {
    val _otp = MutableLiveData<OTP>()
    val otp: LiveData<OTP> = _otp
    private val _token = MutableLiveData<SecurityToken>()
    val token: LiveData<SecurityToken> = _token
    private var idNumber: String
    private var dayDateOfBirth: String
    private var monthDateOfBirth: String
    private var yearDateOfBirth: String

    /**
     * All four identity fields start with the same value until the receive* calls replace them.
     */
    init {
        val initialValue = EncodedStrings.get(1711)
        idNumber = initialValue
        dayDateOfBirth = initialValue
        monthDateOfBirth = initialValue
        yearDateOfBirth = initialValue
    }

    fun otpReceived(otp: OTP) {
        // postValue works from any thread; if several posts happen before the main thread runs,
        // only the last value is delivered.
        _otp.postValue(otp)
    }

    fun receiveIdNumber(idNumber: String) {
        this.idNumber = idNumber
    }

    fun receiveDayDateOfBirth(dayDateOfBirth: String) {
        this.dayDateOfBirth = dayDateOfBirth
    }

    fun receiveMonthDateOfBirth(monthDateOfBirth: String) {
        this.monthDateOfBirth = monthDateOfBirth
    }

    fun receiveYearDateOfBirth(yearDateOfBirth: String) {
        this.yearDateOfBirth = yearDateOfBirth
    }

    fun submitOtp(code: String, otp: OTP) {
        // Loading goes on before the request, and doOnError/doOnSuccess turn it off before the
        // subscriber's callbacks run.
        loading.postValue(true)
        val device = AppConfig.getInstance().buildDevice()
        // The subscription is added to disposables, which ties its lifetime to the shared cleanup
        // in BaseViewModel.
        disposables.add(PinVerifier.getInstance().requestForgotPasswordOtp(otp.key, code, device)
            .doOnError { loading.postValue(false) }
            .doOnSuccess { loading.postValue(false) }
            .subscribe({ onSuccess(it as SecurityToken) }, { onFailure(it as Throwable) })
        )
    }

    fun resendOtp() {
        loading.postValue(true)
        val msisdn = SessionManager.getInstance().phone
        val device = AppConfig.getInstance().buildDevice()
        // The request is marked with the FORGETPASSCODE reason, and the identity fields are sent
        // exactly as last received.
        disposables.add(PinVerifier.getInstance().createSecurityToken(msisdn, idNumber, dayDateOfBirth, monthDateOfBirth, yearDateOfBirth, device, CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE)
            .doOnError { loading.postValue(false) }
            .doOnSuccess { loading.postValue(false) }
            .subscribe({ onSuccess(it as SecurityToken) }, { onFailure(it as Throwable) })
        )
    }

    fun onFailure(error: Throwable) {
        // The failure is posted to the error LiveData inherited from BaseViewModel, so the base
        // fragment can show it.
        this.error.postValue(error)
    }

    fun onSuccess(token: SecurityToken) {
        _token.postValue(token)
    }
}
