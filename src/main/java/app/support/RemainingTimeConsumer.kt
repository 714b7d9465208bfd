/*
 * An RxJava consumer of Long ticks that ignores the value and asks the game fragment to refresh
 * the timer for its event key.
 */
package app.support

import java.text.ParseException
import sa.com.brasafen.ui.eidya.eidyas.EidyaGameViewFragment

class RemainingTimeConsumer(private val fragment: EidyaGameViewFragment, private val eventKey: String) : io.reactivex.rxjava3.functions.Consumer<Long> {

    @Throws(ParseException::class)
    override fun accept(t: Long) {
        fragment.refreshRemainingTimer(eventKey)
    }

}
