package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerMyScoreRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

class ScoreMapper {

    fun toDomain(model: FawazeerMyScoreRemoteModel): FawazeerMyScore {
        // Null remote fields get defaults, so every field but emoji is non-null; hasBadge falls
        // back to false and all score counters share one fallback string.
        return FawazeerMyScore(
            customerName = model.customerDisplayName ?: StringTable.decode(60673),
            emoji = model.emojiCode,
            hasBadge = model.hasBadge ?: false,
            totalScore = model.totalScore ?: StringTable.decode(60674),
            streakCount = model.streakCounter ?: StringTable.decode(60674),
            questionsAnswered = model.totalQuestionsAnswered ?: StringTable.decode(60674),
            goldenAnswers = model.totalGoldenAnswers ?: StringTable.decode(60674),
            correctAnswers = model.totalCorrectAnswers ?: StringTable.decode(60674),
            longestStreak = model.longestStreak ?: StringTable.decode(60674),
            totalWinnings = model.drawWinningAmount ?: StringTable.decode(60674)
        )
    }
}
