/*
 * RxJava consumer that accepts a list and ignores it.
 */
package app.support

import io.reactivex.rxjava3.functions.Consumer

object NoOpListConsumer : Consumer<List<Any?>> {
    fun consume(list: List<Any?>) {
    }

    override fun accept(t: List<Any?>) {
        consume(t)
    }
}
