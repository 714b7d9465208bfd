/*
 * Request body that checks activation status by a verification call reference.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

@Keep
data class ActivateCardStatusRequestBody(
    val verificationCallReference: String,
)
