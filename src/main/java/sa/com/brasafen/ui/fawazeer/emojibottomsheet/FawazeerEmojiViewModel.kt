/*
 * Drives an emoji picker sheet: it loads the emoji list, marks which emoji the user's profile has
 * chosen, and submits a new choice. Events come in through onEvent, and each handler writes to a
 * single FawazeerState through setState. The profile stored by ProfileLoaded, or returned after a
 * submit, is read when the list is built. So a profile must arrive before the load to affect the
 * selection and the extra name-based entry.
 */
package sa.com.brasafen.ui.fawazeer.emojibottomsheet

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.EmojiSubmitter
import app.support.FawazeerEmojiEvent
import app.support.StcErrorMapper
import app.support.FawazeerEmojiState
import app.support.FawazeerState
import app.support.FlowWrapper2
import app.support.Initials
import app.support.NoneHolder
import app.support.ProfileLoaded
import app.support.StringTable
import app.support.TokenWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerEmoji
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto

class FawazeerEmojiViewModel(
    private val getFawzerEmojiUseCase: FlowWrapper2,
    private val submitFawazeerEmojiUseCase: EmojiSubmitter,
    private val colorMapUtils: Initials,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<FawazeerState, FawazeerEmojiEvent>(FawazeerState()) {

    private fun getEmoji() {
        safeJobCall({
            setState {
                state.copy(enabled = false)
            }
        }, {
            // Both flows share one shape: enabled goes true when collection starts and false on a
            // value or an error. flowOn runs these upstream steps on ioDispatcher, and launchIn
            // ties collection to viewModelScope.
            getFawzerEmojiUseCase.getFlow()
                .onStart {
                    setState {
                        copy(enabled = true)
                    }
                }
                .onEach {
                    val localEmojis = it.toMutableList()
                    // Null when there is no profile or no display name, so the extra entry then
                    // carries no initials.
                    val anonymous = state.profile?.customerDisplayName?.let { name -> colorMapUtils.initials(name, true) }
                    val defaultCode = StringTable.get(7270)
                    // Extra entry derived from the user's display name
                    localEmojis.add(FawazeerEmoji(defaultCode, anonymous))
                    // An item is selected when its code equals the profile's emojiCode, or the
                    // string-table code when the profile or its code is null; for example, with no
                    // profile the appended entry is the one selected.
                    val emojiStates = localEmojis.map { FawazeerEmojiState((state.profile?.emojiCode ?: defaultCode) == it.code, it) }
                    setState {
                        copy(enabled = false, items = emojiStates)
                    }
                }.catch {
                    setState {
                        copy(enabled = false, error = StcErrorMapper.toFailure(it))
                    }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        })
    }

    private fun submitCustomerEmoji(emojiCode: String?) {
        safeJobCall(
            {
                setState {
                    state.copy(enabled = false)
                }
            },
            {
                submitFawazeerEmojiUseCase.submit(SubmitEmojiDto(emojiCode))
                    .onStart {
                        setState {
                            // Selection moves to the submitted code before the server answers, so
                            // the sheet shows the choice while the request runs.
                            copy(enabled = true,
                                items = items.map { it.copy(selected = it.emoji.code == emojiCode) }
                            )
                        }
                    }
                    .onEach {
                        setState {
                            // The returned profile replaces the stored one and is also wrapped as
                            // a one-shot event.
                            copy(enabled = false, rightFilter = ConsumableEvent(it), profile = it)
                        }
                    }.catch {
                        setState {
                            copy(enabled = false, error = StcErrorMapper.toFailure(it))
                        }
                    }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    private fun updateUserProfile(profile: FawazeerUserProfile?) {
        setState {
            // Items are not re-marked here; the new profile only changes the selection on the next
            // load.
            copy(enabled = false, profile = profile)
        }
    }

    override fun onEvent(event: FawazeerEmojiEvent) {
        when (event) {
            is ProfileLoaded -> updateUserProfile(event.profile)
            is TokenWrapper -> submitCustomerEmoji(event.token)
            is NoneHolder -> getEmoji()
        }
    }
}
