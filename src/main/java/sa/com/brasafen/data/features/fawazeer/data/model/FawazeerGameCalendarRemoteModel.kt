/*
 * Wraps a nullable list of calendar days and three icon URLs, all parsed by Gson.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each entry in days is read as a FawazeerGameCalendarDayRemoteModel.
 */
@Keep
data class FawazeerGameCalendarRemoteModel(
    @SerializedName("days") val days: List<FawazeerGameCalendarDayRemoteModel>?,
    @SerializedName("streakIconUrl") val streakIconUrl: String?,
    @SerializedName("dailyIconUrl") val dailyIconUrl: String?,
    @SerializedName("weeklyIconUrl") val weeklyIconUrl: String?
)
