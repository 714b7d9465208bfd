/*
 * Builds a per-game topic path by appending the game id to a fixed prefix from StringTable.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import app.support.StringTable

@Keep
object SpinningGameTopic {
    fun getTopicPath(gameId: Long): String {
        return StringTable.get(73357) + gameId
    }
}
