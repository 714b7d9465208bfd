/*
 * Holds one user profile's fields: display name, optional emoji code, badge and leaderboard-winner
 * flags, total score, streak counter and rank. It is a plain value with field-wise equality and
 * hashing. Unlike the other entities here, it is not Parcelable.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

import app.support.StringTable

class FawazeerUserProfile(
    val customerDisplayName: String,
    val emojiCode: String?,
    val hasBadge: Boolean,
    val totalScore: String,
    val streakCounter: String,
    val rank: String,
    val isLeaderboardWinner: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FawazeerUserProfile) return false

        if (customerDisplayName != other.customerDisplayName) return false
        if (emojiCode != other.emojiCode) return false
        if (hasBadge != other.hasBadge) return false
        // Score, streak and rank are strings, so they compare as text: "05" and "5" are not equal.
        if (totalScore != other.totalScore) return false
        if (streakCounter != other.streakCounter) return false
        if (rank != other.rank) return false
        if (isLeaderboardWinner != other.isLeaderboardWinner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerDisplayName.hashCode()
        // A null emojiCode contributes 0, which matches equals, where two null codes count as
        // equal.
        result = 31 * result + (emojiCode?.hashCode() ?: 0)
        result = 31 * result + hasBadge.hashCode()
        result = 31 * result + totalScore.hashCode()
        result = 31 * result + streakCounter.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + isLeaderboardWinner.hashCode()
        return result
    }

    /**
     * Output joins StringTable pieces with each field, and a null emojiCode prints as "null".
     */
    override fun toString(): String =
        StringTable.get(45854) + customerDisplayName +
                StringTable.get(45855) + emojiCode +
                StringTable.get(45856) + hasBadge +
                StringTable.get(45857) + totalScore +
                StringTable.get(45858) + streakCounter +
                StringTable.get(45859) + rank +
                StringTable.get(45860) + isLeaderboardWinner +
                StringTable.get(45861)

}
