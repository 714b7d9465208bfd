/*
 * Gson command body naming the slot to play, sent under the key slot.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SpinningPlayCommand (
 @SerializedName("slot") val slot: Long
)
