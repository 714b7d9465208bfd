/*
 * Maps and normalizes Eidya game responses. Each DTO path parses start and end dates through
 * DateHelper and derives a status from the end date with resolveStatus. Own or listed responses
 * are mutated in place by normalizeResponse, which also sets isCreator. toDtoResponse builds a
 * fresh DTO from game stats and always marks it as not created by the user.
 */
package app.support

import android.content.Context
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.CollectEidyaGameStatsPlayerResponse
import io.swagger.client.model.CollectEidyaGameStatsResponse
import io.swagger.client.model.Player
import java.math.BigDecimal
import java.util.Date

object EidyaMapper {
    /** The object itself, for the callers that ask for its instance. */
    val instance: EidyaMapper get() = this

    fun normalizeOwnResponse(response: CollectEidyaDtoResponse): CollectEidyaDtoResponse {
        response.normalizeResponse(true)
        return response
    }

    fun toDtoResponse(res: CollectEidyaGameStatsResponse): CollectEidyaDtoResponse {
        val dto = CollectEidyaDtoResponse()
        val helper = DateHelper
        val startAt = helper.parseDateEnglishUtc(res.startDate)
        val endAt = helper.parseDateEnglishUtc(res.endDate)

        dto.name = res.name
        dto.id = res.id
        dto.amount = res.amount
        dto.sender = res.sender
        // Passing null means the status depends only on whether the end date has passed.
        dto.status = resolveStatus(null, endAt)
        dto.startAt = startAt
        dto.endAt = endAt
        dto.isCreator = false
        return dto
    }

    // Updates the responses in place and returns the same list
    fun normalizeList(
        responses: List<CollectEidyaDtoResponse>,
        createdByMe: Boolean
    ): Collection<CollectEidyaDtoResponse> {
        responses.map {
            it.normalizeResponse(createdByMe)
        }
        return responses
    }

    /**
     * A missing totalPrizes is replaced by a table string; numberAmount wraps numberTotalPrizes in
     * a BigDecimal.
     */
    fun toPlayerResponses(players: List<Player>) = players.map { player ->
        CollectEidyaGameStatsPlayerResponse()
            .id(player.playerId)
            .amount(player.totalPrizes ?: StringTable.decode(41060))
            .nickName(player.nickName)
            .status(player.playerStatus.name)
            .numberAmount(BigDecimal(player.numberTotalPrizes))
    }

    /**
     * With a blank number the fallback is kept. Otherwise the contact's display name is used, or
     * the number itself when no name is found. The avatar defaults to a table string.
     */
    fun resolveName(context: Context, phoneNumber: String?, fallback: String): Pair<String, String> {
        var name = fallback
        if (!phoneNumber.isNullOrBlank()) {
            name =
                ContactsRepository.resolve(context).getDisplayName(phoneNumber) ?: phoneNumber
        }
        val avatar =
            ContactsRepository.resolve(context).getAvatarUrl(phoneNumber) ?: StringTable.decode(
                41055
            )
        return name to avatar
    }

    private fun CollectEidyaDtoResponse.normalizeResponse(createdByMe: Boolean) {
        val helper = DateHelper
        val startAt = helper.parseDateEnglishUtc(startDate)
        val endAt = helper.parseDateEnglishUtc(endDate)

        this.isCreator = createdByMe
        this.status = resolveStatus(status, endAt)
        this.startAt = startAt
        this.endAt = endAt
    }

    /**
     * The ended status always sticks. Past the end date, even an active status becomes ended.
     * Before the end date the result is active. An active status keeps its value when now equals
     * endAt exactly, and anything else at that instant ends.
     */
    fun resolveStatus(currentStatus: String?, endAt: Date): String {
        val now = DateHelper.currentDate()
        val endedStatus = StringTable.decode(41057)
        val activeStatus = StringTable.decode(41058)
        return when {
            currentStatus == endedStatus -> endedStatus
            now.after(endAt) -> endedStatus
            currentStatus == activeStatus || now.before(endAt) -> activeStatus
            else -> endedStatus
        }
    }
}
