/*
 * Acts as an RxJava error consumer that writes each Throwable's message, or a fixed fallback when
 * the message is null, to the verbose log.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        val message = e.message ?: StringTable.decode(10698)
        android.util.Log.v(StringTable.decode(10699), message)
    }
}
