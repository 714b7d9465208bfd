package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fawazeer calendar remote model, is the response contains days and each day contains questions
 */
@Keep
data class FawazeerCalendarRemoteModel(
    @SerializedName("days")
    val days: List<FawazeerCalendarDay>,
    @SerializedName("ramadanEndDate")
    val ramadanEndDate: String?,
)
