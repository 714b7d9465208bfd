package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * A model represents marking ticket survey as maybe later request
 *
 * @param surveyId String  The ID of ticket survey.
 * @param ticketNumber  String  The ID of the ticket.
 * @param markAsOptionId  Int   Maybe later option_id
 *
 */
@Keep
data class MarkTicketSurveyAsMaybeLaterRequest(

  //Contains the Id of the ticket survey
  @SerializedName("SurveyId") val surveyId: String,

  //Contains the Id of the ticket.
  @SerializedName("TicketNumber") val ticketNumber: String,

  //Contains the chosen option Id
  @SerializedName("MarkAsOptionId") val markAsOptionId: Int) {
  /**
   * This is built by the caller, not parsed, so Kotlin enforces non-null surveyId and
   * ticketNumber. All three fields always appear in the request body.
   */
  override fun toString(): String{
    return StringTable.decode(0x8e84) + surveyId + StringTable.decode(0x8e85) + ticketNumber +
      StringTable.decode(0x8e86) + markAsOptionId + StringTable.decode(0x8e87)
  }
}
