package app.support

import kotlinx.coroutines.flow.SharedFlow

/**
 * Forwards each value emitted by the shared flow to a plain, non-suspending callback.
 */
suspend fun <T> SharedFlow<T>.collectFlow(action: (value: T) -> Unit): Unit =
    collect { value -> action(value) }
