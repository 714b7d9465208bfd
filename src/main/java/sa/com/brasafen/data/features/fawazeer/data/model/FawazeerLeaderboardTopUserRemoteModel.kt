/*
 * Represents one leaderboard row parsed by Gson: display name, rank, total score, emoji code and a
 * current-user flag.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * rank and totalScore arrive as strings, and each field defaults to null when its key is missing.
 */
@Keep
data class FawazeerLeaderboardTopUserRemoteModel(
    @SerializedName("customerDisplayName")
    val customerDisplayName: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("isCurrentUser")
    val isCurrentUser: Boolean? = null,
    @SerializedName("totalScore")
    val totalScore: String? = null,
    @SerializedName("emojiCode")
    val emojiCode: String? = null
)
