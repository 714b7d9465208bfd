/*
 * Gson-mapped user profile; its two flags are Booleans, while score, streak counter and rank
 * arrive as strings.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that value null.
 */
@Keep
data class FawazeerUserProfileRemoteModel (
    @SerializedName("customerDisplayName") val customerDisplayName: String?,
    @SerializedName("emojiCode") val emojiCode: String?,
    @SerializedName("hasBadge") val hasBadge: Boolean?,
    @SerializedName("totalScore") val totalScore: String?,
    @SerializedName("streakCounter") val streakCounter: String?,
    @SerializedName("rank") val rank: String?,
    @SerializedName("isLeaderboardWinner") val isLeaderboardWinner: Boolean?
)
