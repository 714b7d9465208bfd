package app.support

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a screen's callback on the main thread inside the scope it hands over (its lifecycle scope),
 * so the work stops with the screen.
 */
object CoroutineDispatchers {
    /** The main thread's handler: what is posted here runs on the main looper, in order. */
    @JvmField
    val main: Handler = Handler(Looper.getMainLooper())

    fun launch(scope: CoroutineScope, action: ActionCallback2): Job =
        scope.launch(Dispatchers.Main) { action.onComplete() }
}
