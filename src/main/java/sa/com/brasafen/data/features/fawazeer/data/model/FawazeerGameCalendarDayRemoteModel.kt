/*
 * Describes one day of the game calendar as Gson parses it.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every value here, including the day number and the answered and streak flags, is a nullable
 * string, so callers must convert it before using it as a number or flag.
 */
@Keep
data class FawazeerGameCalendarDayRemoteModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("questionCategory") val questionCategory: String?,
    @SerializedName("day") val day: String?,
    @SerializedName("dayNumber") val dayNumber: String?,
    @SerializedName("isAnswered") val isAnswered: String?,
    @SerializedName("isStreak") val isStreak: String?,
    @SerializedName("dayPosition") val dayPosition: String?,
    @SerializedName("questionDate") val questionDate: String?
)
