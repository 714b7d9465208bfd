package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * An object model represents about tracking to track if there's any unrated ticket survey
 *
 * @param popupText String  The text of the tracking popup
 * @param surveyId  String  The ID of ticket survey.
 * @param ticketNumber  String   The ID of ticket
 * @param title  String  The title of the tracking popup
 *
 */
@Keep
data class GetUnratedTicketSurvey(

  //The text of the ticket survey track popup.
  @SerializedName("PopupText") val popupText: String?,

  //The Id of the ticket survey
  @SerializedName("SurveyId") val surveyId: String?,

  //The Id of the ticket.
  @SerializedName("TicketNumber") val ticketNumber: String?,

  //The title of the ticket track popup
  @SerializedName("Title") val title: String?) {
  /**
   * Every field is nullable and has no default, so any key missing from the payload leaves that
   * field null. The text then shows null in its place.
   */
  override fun toString(): String{
    return StringTable.decode(0xd71b) + popupText + StringTable.decode(0xd71c) + surveyId +
      StringTable.decode(0xd71d) + ticketNumber + StringTable.decode(0xd71e) + title +
      StringTable.decode(0xd71f)
  }
}
