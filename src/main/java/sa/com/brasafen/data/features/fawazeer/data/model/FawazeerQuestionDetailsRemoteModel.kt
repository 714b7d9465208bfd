/*
 * Models one question's details as Gson parses them from JSON, with answers deserialized into a
 * nested list of FawazeerAnswersRemoteModel. All properties are nullable. Most stay raw strings,
 * including the date-times, points, rewardAmount and even the isAnswered flag, so consumers must
 * parse and null-check each one. toString places each value between StringTable labels, and the
 * answers list contributes its elements' own toString output.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerQuestionDetailsRemoteModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("points")
    val points: String?,
    @SerializedName("rewardAmount")
    val rewardAmount: String?,
    @SerializedName("answers")
    val answers: List<FawazeerAnswersRemoteModel>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("answerType")
    val answerType: String?,
    @SerializedName("startDateTime")
    val startDateTime: String?,
    @SerializedName("endDateTime")
    val endDateTime: String?,
    @SerializedName("luckyTimeStartTime")
    val luckyTimeStartTime: String?,
    @SerializedName("luckyTimeEndTime")
    val luckyTimeEndTime: String?,
    @SerializedName("currentDateTime")
    val currentDateTime: String?,
    @SerializedName("isAnswered")
    val isAnswered: String?,
    @SerializedName("gainedPoints")
    val gainedPoints: String?,
    @SerializedName("streak")
    val streak: String?
) {
    // Label pieces are read from the encoded string table.
    override fun toString(): String =
        StringTable.get(13573) + id + StringTable.get(13574) + title + StringTable.get(13575) + body +
            StringTable.get(13576) + icon + StringTable.get(13577) + points + StringTable.get(13578) +
            rewardAmount + StringTable.get(13579) + answers + StringTable.get(13580) + type +
            StringTable.get(13581) + category + StringTable.get(13582) + answerType + StringTable.get(13583) +
            startDateTime + StringTable.get(13584) + endDateTime + StringTable.get(13585) + luckyTimeStartTime +
            StringTable.get(13586) + luckyTimeEndTime + StringTable.get(13587) + currentDateTime +
            StringTable.get(13588) + isAnswered + StringTable.get(13589) + gainedPoints + StringTable.get(13590) +
            streak + StringTable.get(13591)
}
