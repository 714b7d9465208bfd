/*
 * Request body that sends answers for one survey; Gson writes each field under the capitalized
 * JSON key in its annotation.
 */
package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubmitTicketSurveyRequest(
    @SerializedName("SurveyId")
    val surveyId: String,
    @SerializedName("Questions")
    val questionAnswers: List<QuestionAnswer>
)
