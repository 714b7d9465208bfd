/*
 * Data class pairing a CardIvrCallStatus with three Int counters; equals, hashCode and copy cover
 * all four.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

data class IvrCallState2(
    val status: CardIvrCallStatus,
    val attempts: Int,
    val timeoutSeconds: Int,
    val maxRetries: Int
)
