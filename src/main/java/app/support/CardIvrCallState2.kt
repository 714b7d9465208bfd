/*
 * Immutable value holding a card IVR call's status, remaining seconds, retry counts and message.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

data class CardIvrCallState2(
    val status: CardIvrCallStatus,
    val remainingSeconds: Int,
    val retryCount: Int,
    val maxRetries: Int,
    val message: String
)
