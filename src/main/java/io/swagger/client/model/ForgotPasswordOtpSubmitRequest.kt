/*
 * Request that pairs a ForgetPasswordOtp with a Device; toString nests each part's own toString
 * output.
 */
package io.swagger.client.model

import app.support.StringTable

data class ForgotPasswordOtpSubmitRequest (
        val otp: ForgetPasswordOtp,
        val device: Device
) {
    override fun toString(): String {
        return StringTable.get(39691) + otp + StringTable.get(39692) + device + StringTable.get(39693)
    }
}
