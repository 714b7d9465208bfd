/*
 * Carries an IVR call result as non-null fields: status, whether a call is required, a reference,
 * and polling and wait intervals.
 */
package sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create

import androidx.annotation.Keep

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

@Keep
data class CreateCardIvrPayload(
    val callStatus: CardIvrCallStatus,
    val isIVRCallRequired: Boolean,
    val verificationReference: String,
    val pollingIntervalInSecs: Int,
    val waitTimeInSecs: Int
)
