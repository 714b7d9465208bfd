/*
 * Holds the screen state in a StateFlow that views read through uiState, while subclasses turn
 * view events into new state in onEvent. Job running comes from the JobDeduplicator delegate.
 */
package sa.com.brasafen.core.presentation

import androidx.lifecycle.ViewModel
import app.support.JobDeduplicator
import app.support.SafeJobRunner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** MVI View Model: state VS, events VE from the view */
abstract class MVIViewModel<VS, VE>(initialState: VS) : ViewModel(), SafeJobRunner by JobDeduplicator() {

  private val _uiState = MutableStateFlow(initialState)
  val uiState = _uiState.asStateFlow()

  val state get() = _uiState.value

  fun setState(update: VS.() -> VS) {
    // update retries the reducer if another thread changed the value meanwhile, so the reducer can
    // run more than once.
    _uiState.update { it.update() }
  }

  abstract fun onEvent(event: VE)
}
