/*
 * Describes one dashboard question as Gson reads it from a JSON response, covering its text, icon,
 * points, state flags and several timestamps held as longs. Every field is nullable, so a key
 * missing from the response leaves that value null instead of failing the parse.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson fills by reflection.
 */
@Keep
data class FawazeerDashboardQuestionRemoteModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("points") val points: Int?,
    @SerializedName("category") val category: String?,
    @SerializedName("answerType") val answerType: String?,
    @SerializedName("isAnswered") val isAnswered: Boolean?,
    @SerializedName("isClickable") val isClickable: Boolean?,
    @SerializedName("isDisabled") val isDisabled: Boolean?,
    @SerializedName("startDateTime") val startDateTime: Long?,
    @SerializedName("endDateTime") val endDateTime: Long?,
    @SerializedName("luckyTimeStartTime") val luckyTimeStartTime: Long?,
    @SerializedName("luckyTimeEndTime") val luckyTimeEndTime: Long?,
    @SerializedName("currentDateTime") val currentDateTime: Long?
)
