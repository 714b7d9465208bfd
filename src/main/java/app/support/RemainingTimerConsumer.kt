/*
 * An Rx consumer that ignores each emitted value and asks the game fragment to refresh the
 * remaining timer for its session key.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer
import sa.com.brasafen.ui.eidya.eidyas.EidyaGamePlayFragment

class RemainingTimerConsumer(
    private val fragment: EidyaGamePlayFragment,
    private val sessionKey: String
) : Consumer<Long> {
    override fun accept(t: Long) {
        fragment.refreshRemainingTimer(sessionKey)
    }
}
