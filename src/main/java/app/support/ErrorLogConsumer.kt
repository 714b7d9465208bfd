/*
 * Logs any RxJava error at verbose level. It falls back to a fixed table string when the throwable
 * has no message.
 */
package app.support

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val message = throwable.message ?: StringTable.decode(12610)
        Log.v(StringTable.decode(12611), message)
    }
}
