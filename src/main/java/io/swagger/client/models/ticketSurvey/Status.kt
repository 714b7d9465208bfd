package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * An object model represents Status of the ticket
 *
 * @param id  Int Id of the status
 * @param name  String Name of the status
 *
 */
@Keep
data class Status(
  @SerializedName("Id") val id: Int?, // Int

  @SerializedName("Name") val name: String? // String

) {
  /**
   * Id and name both stay null when absent from the payload, and print as null.
   */
  override fun toString(): String{
    return StringTable.decode(0xe36) + id + StringTable.decode(0xe37) + name + StringTable.decode(0xe38)
  }
}
