package sa.com.brasafen.data.features.fawazeer.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the selected answers for a question
 */
@Keep
data class FawazeerAnswerRequestBody(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("answerIds")
    val answerIds: List<String>?,
)
