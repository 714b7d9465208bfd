/*
 * Deletes a spinning game whose id is read from saved state and reports the result as one-time
 * events. On success it records an analytics event and emits true on isGameCanceled. On failure it
 * logs the exception and emits it on errorState. Each call starts a new collection in
 * viewModelScope.
 */
package sa.com.brasafen.ui.eidya.spinninggame.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AnalyticsTracker
import app.support.SpinningGameRepository
import app.support.StringTable
import app.support.ErrorLogger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import sa.com.brasafen.core.presentation.BaseViewModel

internal class SpinningGameCancelViewModel(
    private val spinningGameLibrary: SpinningGameRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each value sent here reaches only one collector, and send suspends until a collector takes
     * it.
     */
    private val _isGameCanceled = Channel<Boolean>()
    val isGameCanceled: Flow<Boolean> = _isGameCanceled.receiveAsFlow()

    private val _errorState = Channel<Throwable>()
    val errorState: Flow<Throwable> = _errorState.receiveAsFlow()

    /**
     * The id is read again on every access, and it is null when the key is missing.
     */
    private val gameID
        get() = savedStateHandle.get<Long>(StringTable.lookup(56278))

    fun cancelGame() {
        spinningGameLibrary.deleteGame(gameID)
            .onEach {
                AnalyticsTracker.instance.onEidyaGameboxCancelled()
                _isGameCanceled.send(true)
            }
            .catch {
                ErrorLogger2.logException(it)
                _errorState.send(it)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    companion object
}
