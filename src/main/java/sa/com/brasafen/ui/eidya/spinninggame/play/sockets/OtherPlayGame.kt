/*
 * Gson model of another player's move; the slotId property is read from the JSON key slot.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtherPlayGame (
 @SerializedName("mobileNumber") val mobileNumber: String,
 @SerializedName("slot") val slotId: Long
)
