package app.support

import io.swagger.client.model.OTP

/**
 * Posted by the OTP screen when a code is entered; the hosts submit it (with the device when the
 * passcode is being reset). Target 2 belongs to the Rayah flow.
 */
class OtpSubmitEvent(val otp: OTP, val mobileNumber: String?, val target: Int, val isForgetPasscode: Boolean)
