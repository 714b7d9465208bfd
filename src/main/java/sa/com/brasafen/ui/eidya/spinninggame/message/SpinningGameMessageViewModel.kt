/*
 * Holds state for the greeting-message screen of the spinning game. At creation it loads the
 * options from the repository into a StateFlow, on the IO dispatcher, inside viewModelScope. Chip
 * clicks change which option is selected, and a helper gives the remaining character count against
 * a fixed limit.
 */
package sa.com.brasafen.ui.eidya.spinninggame.message

import androidx.lifecycle.viewModelScope
import app.support.NativeBridge
import app.support.SpinningGameRepository
import io.swagger.client.models.spinninggame.GreetingMessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sa.com.brasafen.core.presentation.BaseViewModel

class SpinningGameMessageViewModel(
    private val spinningGameLibrary: SpinningGameRepository
) :
    BaseViewModel() {

    /**
     * These bounds limit the greeting text to between 3 and 115 characters.
     */
    val textMaxLength = 115
    val textMinLength = 3
    private val _greetingMessageResponseState = MutableStateFlow<List<GreetingMessageResponse>>(emptyList())
    val greetingMessageState: StateFlow<List<GreetingMessageResponse>> = _greetingMessageResponseState.asStateFlow()

    init {
        getGreetingMessage()
    }

    private fun getGreetingMessage() {
         spinningGameLibrary.getPlayers()
            .onEach {
                _greetingMessageResponseState.emit(it)
            }
            .handleError(false)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun chipOnClick(chipClicked: GreetingMessageResponse) {
        // Only one chip can be selected at a time. Clicking an unselected chip selects it and
        // clears all others, and clicking the selected chip clears every chip. For example,
        // selected ids {2} and a click on 5 gives {5}, while a click on 2 gives {}.
        _greetingMessageResponseState.value = greetingMessageState.value.map { it.copy( isSelected = it.id == chipClicked.id && !chipClicked.isSelected) }
    }

    fun getCurrentLength(textLength: Int): Int {
        // This returns the number of characters left. For example, 20 typed gives 95, and text
        // longer than 115 gives a negative number.
        return textMaxLength - textLength
    }

    companion object {
        init {
            NativeBridge.register(SpinningGameMessageViewModel::class.java, 1202)
        }
    }
}
