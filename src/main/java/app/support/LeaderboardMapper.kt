/*
 * Maps leaderboard top-user remote models into domain entities. Null fields are replaced with
 * aHf.a fallbacks, and a null current-user flag becomes false.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardTopUserRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

class LeaderboardMapper {

    fun mapAll(list: List<FawazeerLeaderboardTopUserRemoteModel?>?) =
        list?.mapNotNull { if (it != null) toDomain(it) else null } ?: arrayListOf()

    fun toDomain(origin: FawazeerLeaderboardTopUserRemoteModel) = FawazeerLeaderboardTopUser(
        customerDisplayName = origin.customerDisplayName ?: aHf.a(982),
        rank = origin.rank ?: aHf.a(982),
        isCurrentUser = origin.isCurrentUser ?: false,
        totalScore = origin.totalScore ?: aHf.a(982),
        emojiCode = origin.emojiCode ?: aHf.a(982),
    )
}
