/*
 * Holds an account index and call reference, each defaulting to null.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class CreateCardVerificationCallRequest(
    val accountIndex: Int? = null,
    val verificationCallReference: String? = null
)
