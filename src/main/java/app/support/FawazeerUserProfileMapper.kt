/*
 * Maps the remote profile to the domain entity, replacing nulls with defaults. Both flags default
 * to false. The name falls back to aHf.a(81427), and the score, streak and rank share
 * aHf.a(81428). emojiCode is passed through unchanged and may stay null.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

class FawazeerUserProfileMapper {
    fun toDomain(model: FawazeerUserProfileRemoteModel): FawazeerUserProfile =
        FawazeerUserProfile(
            customerDisplayName = model.customerDisplayName ?: aHf.a(81427),
            emojiCode = model.emojiCode,
            hasBadge = model.hasBadge ?: false,
            totalScore = model.totalScore ?: aHf.a(81428),
            streakCounter = model.streakCounter ?: aHf.a(81428),
            rank = model.rank ?: aHf.a(81428),
            isLeaderboardWinner = model.isLeaderboardWinner ?: false,
        )
}
