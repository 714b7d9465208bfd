/*
 * Reads a finished spinning game's result from the navigation arguments in SavedStateHandle, logs
 * a won or lost analytics event, and publishes one SelectorItem for the result screen. The init
 * block starts this once, at construction. Until the launched coroutine emits, gameResulUIState
 * holds a default SelectorItem.
 */
package sa.com.brasafen.ui.eidya.spinninggame.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AnalyticsTracker
import app.support.SelectorItem
import app.support.StringTable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.BaseViewModel

class SpinningGameResultViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _gameResulUIState = MutableStateFlow(SelectorItem())
    val gameResulUIState get() = _gameResulUIState.asStateFlow()

    init {
        setGameResultUiState()
    }

    private fun collectedAmount() = savedStateHandle.get<String>(StringTable.get(1204))

    private fun gameOwnerNumber() = savedStateHandle.get<String>(StringTable.get(1205))

    private fun greetingMsg() = savedStateHandle.get<String>(StringTable.get(1206))

    private fun isGameEnd() = savedStateHandle.get<Boolean>(StringTable.get(1207))

    private fun setGameResultUiState() {
        viewModelScope.launch {
            // A null or any amount other than StringTable entry 2594 counts as a win. The fourth
            // SelectorItem argument repeats this test, so the event and the UI flag use the same
            // rule.
            if (collectedAmount() != StringTable.get(2594)) {
                AnalyticsTracker.onRegistrationPhone().onEidyaGameboxWon()
            } else {
                AnalyticsTracker.onRegistrationPhone().onEidyaGameboxLost()
            }
            // Each getter reads SavedStateHandle again when called, so a missing key gives null
            // for that argument rather than failing.
            _gameResulUIState.emit(
                SelectorItem(
                    gameOwnerNumber(),
                    greetingMsg(),
                    collectedAmount(),
                    collectedAmount() != StringTable.get(2594),
                    isGameEnd()
                )
            )
        }
    }

    companion object
}
