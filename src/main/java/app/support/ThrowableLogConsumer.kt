/*
 * Logs each RxJava error's message at verbose level, with a fixed fallback text when the message
 * is null.
 */
package app.support

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogConsumer : Consumer<Throwable> {
    private fun logError(e: Throwable) {
        val msg = e.message ?: StringTable.decode(69820)
        Log.v(StringTable.decode(69821), msg)
    }

    override fun accept(e: Throwable) {
        logError(e)
    }
}
