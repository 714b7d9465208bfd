/*
 * Socket event kinds; the SerializedName values let Gson map the wire strings PLAY_GAME and
 * PLAYER_STATUS_CHANGE to these constants.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class GameEventType(value: String) {
    @SerializedName(value = "PLAY_GAME") PLAY_GAME("PLAY_GAME"), @SerializedName(value = "PLAYER_STATUS_CHANGE") PLAYER_STATUS_CHANGE("PLAYER_STATUS_CHANGE")
}
