package io.swagger.client.models.ticketSurvey

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

/**
 * A model represents answer for question in ticket survey
 *
 * @param coloredImage The Answer's colored image
 * @param dimmedImage The Answer's dimmed image
 * @param id The ID of the answer
 * @param name The name of the answer
 * @param isSelected A local, non-serialized field telling whether the answer is selected
 */
@Keep
data class Answer (

  //The Answer's colored image
  @SerializedName("ColoredImage") val coloredImage: String?,

  //The Answer's dimmed image
  @SerializedName("DimmedImage") val dimmedImage: String?,

  //The ID of the answer
  @SerializedName("Id") val id: String?,

  //The name of the answer
  @SerializedName("Name") val name: String?,

  //A local, non-serialized field telling whether the answer is selected
  @Transient val isSelected:Boolean
) {
  override fun toString(): String{
    return StringTable.decode(0x13060) + coloredImage + StringTable.decode(0x13061) + dimmedImage +
      StringTable.decode(0x13062) + id + StringTable.decode(0x13063) + name +
      StringTable.decode(0x13064) + isSelected + StringTable.decode(0x13065)
  }
}
