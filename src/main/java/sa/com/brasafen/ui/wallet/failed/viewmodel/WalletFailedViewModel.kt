/*
 * Turns back-button and done-button events into state updates that carry the screen type read from
 * the saved state. onEvent sends each event to its handler, which launches a coroutine in
 * viewModelScope and calls setState with a copied ValuePair. Done fills the first slot and back
 * fills the second.
 */
package sa.com.brasafen.ui.wallet.failed.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.BackButtonEvent
import app.support.ConsumableEvent
import app.support.DoneButtonEvent
import app.support.PrivateAbstractHolder
import app.support.StringTable
import app.support.ValuePair
import io.swagger.client.model.ScreenTypeCallVerification
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel

class WalletFailedViewModel(
    handle: SavedStateHandle
) : MVIViewModel<ValuePair, PrivateAbstractHolder>(initialState = ValuePair()) {

    /**
     * Read once at construction; if the saved state has no entry under this key, it is null and
     * both events carry null.
     */
    private val screenType = handle.get<ScreenTypeCallVerification>(StringTable.decode(9882))

    private fun onBackBtnClicked() {
        viewModelScope.launch {
            setState {
                // copy replaces only second, so any value already in first is kept.
                copy(second = ConsumableEvent(screenType))
            }
        }
    }

    private fun onDoneBtnClicked() {
        viewModelScope.launch {
            setState {
                copy(first = ConsumableEvent(screenType))
            }
        }
    }

    /**
     * Events other than these two match no branch and change nothing.
     */
    override fun onEvent(from: PrivateAbstractHolder) {
        when (from) {
            DoneButtonEvent -> {
                onDoneBtnClicked()
            }

            BackButtonEvent -> {
                onBackBtnClicked()
            }
        }
    }

}
