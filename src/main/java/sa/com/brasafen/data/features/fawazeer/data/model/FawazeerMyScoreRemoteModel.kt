/*
 * Models a score record as Gson parses it from JSON, with each property bound to its key by
 * @SerializedName. Every property is nullable, so an absent key yields null instead of a parse
 * error. Score, streak, rank and amount values stay as raw strings for callers to convert.
 * toString places each value between StringTable labels.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class FawazeerMyScoreRemoteModel(
    @SerializedName("id") val id: String?,
    @SerializedName("customerDisplayName") val customerDisplayName: String?,
    @SerializedName("emojiCode") val emojiCode: String?,
    @SerializedName("hasBadge") val hasBadge: Boolean?,
    @SerializedName("totalScore") val totalScore: String?,
    @SerializedName("streakCounter") val streakCounter: String?,
    @SerializedName("rank") val rank: String?,
    @SerializedName("totalQuestionsAnswered") val totalQuestionsAnswered: String?,
    @SerializedName("totalGoldenAnswers") val totalGoldenAnswers: String?,
    @SerializedName("totalCorrectAnswers") val totalCorrectAnswers: String?,
    @SerializedName("longestStreak") val longestStreak: String?,
    @SerializedName("drawWinningAmount") val drawWinningAmount: String?
) {
    // Label pieces are read from the encoded string table.
    override fun toString(): String =
        StringTable.get(82185) + id + StringTable.get(82186) + customerDisplayName + StringTable.get(82187) +
            emojiCode + StringTable.get(82188) + hasBadge + StringTable.get(82189) + totalScore +
            StringTable.get(82190) + streakCounter + StringTable.get(82191) + rank + StringTable.get(82192) +
            totalQuestionsAnswered + StringTable.get(82193) + totalGoldenAnswers + StringTable.get(82194) +
            totalCorrectAnswers + StringTable.get(82195) + longestStreak + StringTable.get(82196) +
            drawWinningAmount + StringTable.get(82197)
}
