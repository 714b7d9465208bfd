/*
 * Holds the spinning-game eligibility flag read by Gson from the "eligible" field; it stays null
 * when the field is absent.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep
import app.support.StringTable
import com.google.gson.annotations.SerializedName

@Keep
data class SpinningGameEligibility (

  @SerializedName("eligible") val eligible: Boolean? = null

) {
  override fun toString(): String{
    // Wraps eligible between two StringTable pieces; a null flag prints as "null".
    return StringTable.decode(0x10a02) + eligible + StringTable.decode(0x10a03)
  }
}
