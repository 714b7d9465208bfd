/*
 * Forwards each received Unit event to the listener as a cancel.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

class UnitEventConsumer(private val listener: ResultListener) : Consumer<Unit> {
    override fun accept(t: Unit) {
        listener.onCancel()
    }
}
