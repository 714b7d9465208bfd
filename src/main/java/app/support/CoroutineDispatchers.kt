package app.support

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a screen's callback on the main thread inside the scope it hands over (its lifecycle scope),
 * so the work stops with the screen.
 */
object CoroutineDispatchers {
    /** The main thread's handler: what is posted here runs on the main looper, in order. */
    @JvmField
    val main: Handler = Handler(Looper.getMainLooper())

    /** Background file and bitmap work (the camera's saved photo): the IO dispatcher, one failure stops no other job. */
    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(scope: CoroutineScope, action: ActionCallback2): Job =
        scope.launch(Dispatchers.Main) { action.onComplete() }
}
