/*
 * Forwards each emitted Rx value into MutableLiveData with setValue, which must be called on the
 * main thread.
 */
package app.support

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

class LiveDataConsumer<T : Any>(private val liveData: MutableLiveData<T>) : Consumer<T> {
    override fun accept(value: T) {
        liveData.value = value
    }
}
