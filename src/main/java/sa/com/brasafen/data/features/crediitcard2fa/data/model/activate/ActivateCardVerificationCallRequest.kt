/*
 * Request body that starts a verification call, with accountIndex defaulting to null.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

@Keep
data class ActivateCardVerificationCallRequest(
    val accountIndex: Int? = null,
)
