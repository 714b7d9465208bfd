/*
 * Wraps a day count and a list of streak award entries, each parsed into the single-award model.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerStreakAwardsRemoteModel(
    @SerializedName("dayCount") val dayCount: String?,
    @SerializedName("streakAwards") val streakAwards: List<FawazeerStreakAwardRemoteModel>?,
)
