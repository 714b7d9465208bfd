/*
 * Turns a status string into a CardIvrCallStatus by matching it against three strings from aHf.a.
 * Any other value gives NULL instead of throwing.
 */
package app.support

import app.support.aHf
import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

object CardIvrCallStatusParser {

    fun parseStatus(status: String): CardIvrCallStatus {
        return when (status) {
            aHf.a(83557) -> { CardIvrCallStatus.ACCEPTED }
            aHf.a(83556) -> { CardIvrCallStatus.REJECTED }
            aHf.a(83555) -> { CardIvrCallStatus.IN_PROGRESS }
            else -> {
                return CardIvrCallStatus.NULL
            }
        }
    }
}
