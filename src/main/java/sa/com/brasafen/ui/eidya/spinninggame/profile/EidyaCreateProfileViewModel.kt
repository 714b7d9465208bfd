/*
 * Drives a create-profile screen: it requests the player's profile at construction, loads emoji
 * options on demand and submits the chosen profile through SpinningGameRepository.joinGame.
 * Progress and failures land in one EidyaProfileState flow as LOADING, COMPLETED or ERROR, and
 * each caught error is also passed to ErrorLogger2. Each request is collected in viewModelScope
 * with its upstream moved to Dispatchers.IO, so the work is cancelled when the view model is
 * cleared. A successful submit is announced through the updateProfile flow.
 */
package sa.com.brasafen.ui.eidya.spinninggame.profile

import androidx.lifecycle.viewModelScope

import app.support.EidyaProfileState
import app.support.ErrorLogger2
import app.support.ProfileFlowWrapper
import app.support.SpinningGameRepository
import app.support.ViewModelFlow2
import app.support.EmojiOption

import io.swagger.client.models.spinninggame.PlayerInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.`catch`

import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState

class EidyaCreateProfileViewModel(private val spinningGameLibrary: SpinningGameRepository) :
    BaseViewModel() {

    internal val _profileUIState = MutableStateFlow(EidyaProfileState())
    val profileUIState get() = _profileUIState.asStateFlow()

    internal val _initialEmojiOptions = MutableStateFlow(emptyList<EmojiOption>())
    /**
     * Exposed as a SharedFlow, so a new collector first receives the latest list, but callers
     * cannot read or set value.
     */
    val initialEmojiOptions = _initialEmojiOptions.asSharedFlow()

    internal val _emojiOptions = MutableStateFlow(emptyList<EmojiOption>())
    val emojiOptions = _emojiOptions.asStateFlow()

    /**
     * Rendezvous channel: each send suspends until a collector takes it, and receiveAsFlow hands
     * each PlayerInfo to only one collector.
     */
    private val _updateProfile = Channel<PlayerInfo>()
    val updateProfile = _updateProfile.receiveAsFlow()

    init {
        getPlayerProfile()
    }

    private fun getEmojiLookup(lang: String) {
        // Marks loading and keeps lang in description before the lookup starts; the catch only
        // turns failures into ERROR with the throwable.
        _profileUIState.update { it.copy(state = UIState.LOADING, description = lang) }
        ViewModelFlow2(spinningGameLibrary.getStatus(), this)
            .catch {
                ErrorLogger2.logError(it)
                _profileUIState.update { profileState ->
                    profileState.copy(
                        state = UIState.ERROR, error = it
                    )
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Called from init, so this request starts as soon as the view model is built.
     */
    private fun getPlayerProfile() {
        ProfileFlowWrapper(spinningGameLibrary.getHistory(), this)
            .catch {
                ErrorLogger2.logError(it)
                _profileUIState.update { profileState ->
                    profileState.copy(
                        state = UIState.ERROR, error = it
                    )
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Starts a lookup as a side effect only when the list is empty; for example, an empty list
     * returns true and calls getEmojiLookup(lang), while a loaded list returns false and does
     * nothing.
     */
    fun isEmojiOptionsEmpty(lang: String): Boolean {
        val isOptionEmpty = _emojiOptions.value.isEmpty()
        if (isOptionEmpty) getEmojiLookup(lang)
        return isOptionEmpty
    }

    fun updateProfileInfo(emoji: String) {
        _profileUIState.update { it.copy(state = UIState.LOADING) }
        // Read after the LOADING update, so it carries the title stored by updateProfileValues.
        val title = profileUIState.value.title
        val profileInfo = PlayerInfo(nickName = emoji, emoji = title)
        // Each emission of joinGame sends the built PlayerInfo to updateProfile; catch also covers
        // a failing send, and flowOn runs both on IO.
        spinningGameLibrary.joinGame(profileInfo)
            .onEach { _updateProfile.send(profileInfo) }
            .catch {
                ErrorLogger2.logError(it)
                _profileUIState.update { profileState ->
                    profileState.copy(state = UIState.ERROR, error = it)
                }
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun updateProfileValues(name: String, emoji: String) {
        // Stores name as title and emoji as description and marks the state COMPLETED without any
        // repository call.
        _profileUIState.update {
            it.copy(
                state = UIState.COMPLETED, title = name, description = emoji
            )
        }
        // Leaves visible only the options whose text equals name; with options A and B and name B,
        // only B stays visible.
        _emojiOptions.update { list ->
            list.map { it.copy(visible = it.text == name) }
        }
    }
}
