/*
 * Collects nullable ConsumableEvent values. Each event is consumed, and the callback runs only
 * when consume yields a non-null value. Null events are skipped.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector<T : Any>(private val callback: (T) -> Unit) : FlowCollector<ConsumableEvent<T>?>{
    suspend fun handleValue(it: ConsumableEvent<T>?){
        it?.consume()?.let(callback)
    }

    override suspend fun emit(value: ConsumableEvent<T>?) = handleValue(value)
}
