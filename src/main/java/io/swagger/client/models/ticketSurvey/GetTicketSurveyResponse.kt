package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * A model represents the response for API ticket survey
 *
 * @param questions List of Question - List of questions
 * @param status Status - Model represents Status of ticket survey
 * @param surveyId String  - The ID of ticket survey.
 * @param reopenModel ReopenModel TicketToReOpenModel
 */
@Keep
data class GetTicketSurveyResponse(
  @SerializedName("Questions") val questions: List<Question>?,
  @SerializedName("Status") val status: Status?,
  @SerializedName("SurveyId") val surveyId: String?,
  @SerializedName("ReopenModel") val reopenModel: TicketToReOpenModel?
) {
  /**
   * Questions and status print through their own toString overrides. Any field absent from the
   * payload prints as null, and an empty list prints as brackets.
   */
  override fun toString(): String{
    return StringTable.decode(0x5d46) + questions + StringTable.decode(0x5d47) + status +
      StringTable.decode(0x5d48) + surveyId + StringTable.decode(0x5d49) + reopenModel +
      StringTable.decode(0x5d4a)
  }
}
