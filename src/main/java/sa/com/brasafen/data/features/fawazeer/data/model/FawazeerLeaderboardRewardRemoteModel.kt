/*
 * Describes one reward tier: a start-to-end rank range, the reward per winner in it, and its type.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Ranks and reward are strings, and only rewardType is declared non-null.
 */
@Keep
data class FawazeerLeaderboardRewardRemoteModel(
    @SerializedName("startRank")
    val startRank: String?,
    @SerializedName("endRank")
    val endRank: String?,
    @SerializedName("rewardPerWinner")
    val rewardPerWinner: String?,
    @SerializedName("rewardType")
    val rewardType: String
)
