/*
 * Holds a card IVR call's status, whether it is active, the phone number, and the attempts made
 * against the maximum, with a toString that joins each field between looked-up text pieces.
 */
package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

data class CardIvrCallInfo(
    val status: CardIvrCallStatus,
    val active: Boolean,
    val phoneNumber: String,
    val attempts: Int,
    val maxAttempts: Int,
) {
    override fun toString(): String =
        StringTable.decode(10346) + status + StringTable.decode(10347) + active + StringTable.decode(10348) +
            phoneNumber + StringTable.decode(10349) + attempts + StringTable.decode(10350) + maxAttempts +
            StringTable.decode(10351)
}
