/*
 * One question entry inside a calendar day, read by Gson, giving its category, answer status and
 * answered flag.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * customerAnswerStatus is a plain string whose values are not checked here.
 */
@Keep
data class FawazeerCalendarQuestion(
    @SerializedName("category")
    val category: String,
    @SerializedName("customerAnswerStatus")
    val customerAnswerStatus: String,
    @SerializedName("isAnswered")
    val isAnswered: Boolean,
)
