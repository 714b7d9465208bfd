/*
 * Carries one leaderboard response: the top users, an optional entry for the current user, and the
 * reward type, amount and winner flag.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * topUsers falls back to an empty list when its key is absent, while both Boolean flags stay null,
 * so null here is distinct from false.
 */
@Keep
data class FawazeerLeaderboardInfoRemoteModel(
    @SerializedName("isCurrentUserIncluded")
    val isCurrentUserIncluded : Boolean? = null,
    @SerializedName("currentUser")
    val currentUser: FawazeerLeaderboardTopUserRemoteModel? = null,
    @SerializedName("topUsers")
    val topUsers: List<FawazeerLeaderboardTopUserRemoteModel> = emptyList(),
    @SerializedName("rewardType")
    val rewardType: String? = null,
    @SerializedName("rewardAmount")
    val rewardAmount: String? = null,
    @SerializedName("isLeaderboardWinner")
    val isLeaderboardWinner: Boolean? = null
)
