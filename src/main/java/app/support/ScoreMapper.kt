/*
 * Converts the remote score model into the domain score, replacing each null field with a default.
 * The display name gets one decoded text, and every count and amount field shares another.
 * hasBadge becomes false, and emojiCode is passed through unchanged, null included.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerMyScoreRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

class ScoreMapper {

    fun toDomain(model: FawazeerMyScoreRemoteModel): FawazeerMyScore {
        return FawazeerMyScore(
            customerDisplayName = model.customerDisplayName ?: StringTable.decode(60673),
            emojiCode = model.emojiCode,
            hasBadge = model.hasBadge ?: false,
            totalScore = model.totalScore ?: StringTable.decode(60674),
            streakCounter = model.streakCounter ?: StringTable.decode(60674),
            totalQuestionsAnswered = model.totalQuestionsAnswered ?: StringTable.decode(60674),
            totalGoldenAnswers = model.totalGoldenAnswers ?: StringTable.decode(60674),
            totalCorrectAnswers = model.totalCorrectAnswers ?: StringTable.decode(60674),
            longestStreak = model.longestStreak ?: StringTable.decode(60674),
            drawWinningAmount = model.drawWinningAmount ?: StringTable.decode(60674)
        )
    }
}
