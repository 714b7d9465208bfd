/*
 * An RxJava error consumer that discards every throwable it receives.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Ignore the throwable
    }
}
