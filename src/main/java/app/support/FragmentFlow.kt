/*
 * Lifecycle-aware coroutine launchers for fragments: each runs a block inside repeatOnLifecycle,
 * which cancels it when the lifecycle falls below the given state and restarts it when the state
 * is reached again.
 */
package app.support

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Uses the dialog fragment's own lifecycle, not its view lifecycle.
 */
fun DialogFragment.collectFlow(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            block()
        }
    }
}



fun Fragment.collectFlow(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // Ties collection to the view lifecycle so it stops at onDestroyView; calling this before the
    // view exists throws.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            block()
        }
    }
}

/** Collects flow with action while this fragment's view is at least STARTED. */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) =
    collectFlow { flow.collect { action(it) } }
