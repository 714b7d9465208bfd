/*
 * Adapts a Kotlin lambda into an RxJava Consumer that forwards every value.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T : Any>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(result: T) {
        callback(result)
    }
}
