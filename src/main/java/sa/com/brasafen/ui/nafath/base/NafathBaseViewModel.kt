package sa.com.brasafen.ui.nafath.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.support.NafathFlowApi
import app.support.NafathStatusSource
import app.support.ProgressState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import sa.com.brasafen.ui.nafath.utils.ProgressTypes

/**
 * What the Nafath flow's view models share: the progress state and the toast messages their
 * screens collect, and whether the current request's error may be shown.
 */
open class NafathBaseViewModel(
    protected val handle: SavedStateHandle,
    protected val requestSource: NafathFlowApi,
    protected val statusSource: NafathStatusSource
) : ViewModel() {

    private val _loadingObservable = MutableStateFlow(ProgressState())
    val loadingObservable: StateFlow<ProgressState> = _loadingObservable.asStateFlow()

    private val _showToastObservable = MutableSharedFlow<String>()
    val showToastObservable: SharedFlow<String> = _showToastObservable.asSharedFlow()

    var isErrorShown: Boolean = false
        private set

    fun showProgress(show: Boolean, type: ProgressTypes = ProgressTypes.MAIN_PROGRESS) {
        _loadingObservable.value = ProgressState(show, type)
    }

    fun shouldShowError(show: Boolean) {
        isErrorShown = show
    }
}
