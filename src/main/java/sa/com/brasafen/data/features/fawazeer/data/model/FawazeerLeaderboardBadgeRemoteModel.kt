/*
 * Holds one leaderboard badge parsed by Gson from the amount, rewardType, rank and name JSON keys.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any missing key leaves its field null, and amount and rank stay as text.
 */
@Keep
data class FawazeerLeaderboardBadgeRemoteModel(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("rewardType")
    val rewardType: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("name")
    val name: String? = null
)
