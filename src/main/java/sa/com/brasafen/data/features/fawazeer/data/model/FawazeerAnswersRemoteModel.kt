/*
 * Gson-read answer option for a question, mapped by JSON key; every field is nullable.
 */
package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isUserSelect and isCorrectAnswer arrive as strings, not booleans, so using them as flags needs a
 * conversion.
 */
@Keep
data class FawazeerAnswersRemoteModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("isUserSelect")
    val isUserSelect: String?,

    @SerializedName("isCorrectAnswer")
    val isCorrectAnswer: String?,
)
