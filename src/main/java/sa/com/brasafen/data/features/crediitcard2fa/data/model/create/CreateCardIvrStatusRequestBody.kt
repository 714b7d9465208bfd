/*
 * Carries one non-null call reference for an IVR status request.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.create

import androidx.annotation.Keep

@Keep
data class CreateCardIvrStatusRequestBody(
    val verificationCallReference: String
)
