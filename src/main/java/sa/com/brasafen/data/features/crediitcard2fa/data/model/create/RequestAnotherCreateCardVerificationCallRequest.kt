/*
 * Same two nullable fields as CreateCardVerificationCallRequest, sent for a repeat call request.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class RequestAnotherCreateCardVerificationCallRequest(
    val accountIndex: Int? = null,
    val verificationCallReference: String? = null
)
