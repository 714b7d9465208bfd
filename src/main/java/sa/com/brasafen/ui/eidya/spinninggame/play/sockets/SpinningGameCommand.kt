/*
 * Holds the PLAY command as a JVM static field, declared null here, and registers the object with
 * NativeBridge on first use.
 */
package sa.com.brasafen.ui.eidya.spinninggame.play.sockets

import androidx.annotation.Keep

import app.support.NativeBridge

@Keep
object SpinningGameCommand {
    @JvmField
    val PLAY: String? = null

    init {
        NativeBridge.register(SpinningGameCommand::class.java, 1233)
    }
}
