/*
 * Envelope for a game socket message: a nullable event type plus a raw JsonObject payload whose
 * shape is left to the reader of the type.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import app.support.NativeBridge

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class GameSocketEvent (
 @SerializedName("type") val type: GameEventType?,
 @SerializedName("payload") val payload: JsonObject?
) {
    private companion object {
        /**
         * Runs once when the companion is initialized, registering this class with NativeBridge
         * under 1604.
         */
        init {
            NativeBridge.register(GameSocketEvent::class.java, 1604)
        }
    }
}
