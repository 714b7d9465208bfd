/*
 * Status query keyed by a call reference that defaults to null.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class CreateCardVerificationCallStatusRequest(
    val verificationCallReference: String? = null
)
