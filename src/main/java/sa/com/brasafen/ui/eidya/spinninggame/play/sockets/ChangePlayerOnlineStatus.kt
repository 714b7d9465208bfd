/*
 * Gson payload pairing a player's mobile number with a PlayerOnlineStatus, serialized under the
 * keys mobileNumber and status.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.swagger.client.models.spinninggame.PlayerOnlineStatus

@Keep
data class ChangePlayerOnlineStatus (
 @SerializedName("mobileNumber") val mobileNumber: String,
 @SerializedName("status") val status: PlayerOnlineStatus
)
