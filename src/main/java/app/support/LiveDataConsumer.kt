package app.support

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

class LiveDataConsumer(private val liveData: MutableLiveData<Any>) : Consumer<Any> {
    override fun accept(value: Any) {
        // Setting value must happen on the main thread; other threads need postValue.
        liveData.value = value
    }
}
