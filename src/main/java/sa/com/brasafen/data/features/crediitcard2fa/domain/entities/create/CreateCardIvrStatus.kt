/*
 * Groups a non-null call status with the retry limit, wait time and poll interval; every field
 * must be supplied.
 */
package sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create

import androidx.annotation.Keep

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

@Keep
data class CreateCardIvrStatus(
    val callStatus: CardIvrCallStatus,
    val maxRetryCount: Int,
    val waitTimeInSec: Int,
    val pollIntervalInSec: Int
)
