/*
 * Holds one card IVR call's status, attempt count and attempt limit, timeout in seconds and phone
 * number as immutable values.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

data class CardIvrCallState(
    val status: CardIvrCallStatus,
    val attempts: Int,
    val maxAttempts: Int,
    val timeoutSeconds: Int,
    val phoneNumber: String
)
