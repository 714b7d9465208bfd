package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class uses a state-flag and a timer approach to prevent rapid, multiple executions of a function.
 * To implement it:
 * 1. Create an instance of Debouncer in your activity/viewmodel: `private val debouncer = Debouncer2()`
 * 2. Enable it: `debouncer.setReady(true)`
 * 3. Call it from your UI listener: `debouncer.trigger { yourFunctionToRun() }`
 */
class Debouncer2 {
    /**
     * Starts not ready, so trigger does nothing until setReady(true).
     */
    private var ready = false
    private var lastTriggerTime = 0L

    private fun currentTime(): Long {
        return System.currentTimeMillis()
    }

    fun trigger(event: () -> Unit) {
        // A call is accepted only when ready and at least 500ms after the last accepted call.
        if (currentTime() - lastTriggerTime >= 500 && ready) {
            lastTriggerTime = currentTime()
            ready = false
            // ready returns 500ms after the event finishes. A 100ms event triggered at 0 allows
            // the next call at about 600ms.
            CoroutineScope(Dispatchers.Main).launch {
                event.invoke()
                delay(500)
                ready = true
            }

        }
    }

    fun isReady(): Boolean {
        return ready
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }


}
