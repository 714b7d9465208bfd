/*
 * Holds one received game as a data class whose properties are all nullable and default to null,
 * so an instance can be built from any subset of fields; equality, hashing and copy come from the
 * data class, while text output is custom.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class GetReceivedGamesDto(
    val id: Long? = null,
    val ownerMobile: String? = null,
    val name: String? = null,
    val messageText: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isScheduled: Boolean? = null,
    val totalAmount: Double? = null,
    val totalPaidAmount: Double? = null,
    val gamePlayers: List<GamePlayerDto>? = null,
    val gameSolts: List<SlotDto>? = null,
    val isCanceled: Boolean? = null,
    val cancelationDate: String? = null,
    val status: GameStatus? = null,
    val timeRemaining: String? = null
) {
    /**
     * Alternates a label from StringTable with each field in declaration order; string
     * concatenation turns a null field into the text null, and the lists print through their own
     * toString.
     */
    override fun toString(): String {
        return StringTable.get(6141) + id + StringTable.get(6142) + ownerMobile + StringTable.get(6143) + name +
            StringTable.get(6144) + messageText + StringTable.get(6145) + startDate + StringTable.get(6146) + endDate +
            StringTable.get(6147) + isScheduled + StringTable.get(6148) + totalAmount + StringTable.get(6149) +
            totalPaidAmount + StringTable.get(6150) + gamePlayers + StringTable.get(6151) + gameSolts +
            StringTable.get(6152) + isCanceled + StringTable.get(6153) + cancelationDate + StringTable.get(6154) +
            status + StringTable.get(6155) + timeRemaining + StringTable.get(6156)
    }
}
