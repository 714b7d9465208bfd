/*
 * Status request body carrying a nullable verification call reference, null by default.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

@Keep
data class ActivateCardVerificationCallStatusRequest(
    val verificationCallReference: String? = null,
)
