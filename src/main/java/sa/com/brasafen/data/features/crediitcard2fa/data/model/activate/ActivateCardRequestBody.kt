/*
 * Request body carrying the nullable account index for card activation.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

@Keep
data class ActivateCardRequestBody(
    val accountIndex: Int?,
)
