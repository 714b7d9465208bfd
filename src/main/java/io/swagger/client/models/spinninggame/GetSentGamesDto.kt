/*
 * Holds one sent game with the same fields, types and null defaults as GetReceivedGamesDto, so
 * both can carry identical game data while staying separate types with their own text output.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep
import app.support.StringTable

@Keep
data class GetSentGamesDto(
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
     * Builds its text like the received variant but pulls labels from a different StringTable
     * range, so both classes can print different labels; a null field shows as null.
     */
    override fun toString(): String {
        return StringTable.get(39909) + id + StringTable.get(39910) + ownerMobile + StringTable.get(39911) + name +
            StringTable.get(39912) + messageText + StringTable.get(39913) + startDate + StringTable.get(39914) +
            endDate + StringTable.get(39915) + isScheduled + StringTable.get(39916) + totalAmount +
            StringTable.get(39917) + totalPaidAmount + StringTable.get(39918) + gamePlayers + StringTable.get(39919) +
            gameSolts + StringTable.get(39920) + isCanceled + StringTable.get(39921) + cancelationDate +
            StringTable.get(39922) + status + StringTable.get(39923) + timeRemaining + StringTable.get(39924)
    }

}
