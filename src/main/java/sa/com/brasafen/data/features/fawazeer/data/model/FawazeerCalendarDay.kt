/*
 * One day of the calendar reply, read by Gson: its number, day name, question date, optional title
 * and that day's questions.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only dayTitle is declared nullable, but Gson sets fields by reflection, so a missing key can
 * still leave another field null.
 */
@Keep
data class FawazeerCalendarDay(
    @SerializedName("dateNumber")
    val dateNumber: Int,
    @SerializedName("day")
    val day: String,
    @SerializedName("questionDate")
    val questionDate: String,
    @SerializedName("questions")
    val fawazeerCalendarQuestions: List<FawazeerCalendarQuestion>,
    @SerializedName("dayTitle")
    val dayTitle: String?,
)
