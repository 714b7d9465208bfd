package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a screen's callback on the main thread inside the scope it hands over (its lifecycle scope),
 * so the work stops with the screen.
 */
object CoroutineDispatchers {
    fun launch(scope: CoroutineScope, action: ActionCallback2): Job =
        scope.launch(Dispatchers.Main) { action.onComplete() }
}
