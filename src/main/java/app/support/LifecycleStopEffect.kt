/*
 * Observes the current lifecycle owner and calls the given block on each ON_STOP event.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [block] whenever the current lifecycle owner reaches `ON_STOP`.
 */
@Composable
internal fun onStopEffect(block: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Keyed on owner, so a new owner re-runs the effect and registers its own observer.
    DisposableEffect(owner) {
        val observer =
            LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    block()
                }
            }
        owner.lifecycle.addObserver(observer)
        // The last expression is the effect's disposal result, which runs when the key changes or
        // the effect leaves composition.
        LifecycleObserverDisposable(owner, observer)
    }
}
