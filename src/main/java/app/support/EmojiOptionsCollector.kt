/*
 * Collects lists of emoji codes and drops entries without an Android code. Each remaining code
 * becomes an EmojiOption, selected when it equals the current profile title. The list is published
 * as both the initial and the current options. Then the profile state is set to COMPLETED and Unit
 * goes on to the wrapped collector.
 */
package app.support

import io.swagger.client.models.spinninggame.EmojiCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sa.com.brasafen.ui.eidya.spinninggame.profile.EidyaCreateProfileViewModel
import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState

class EmojiOptionsCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: EidyaCreateProfileViewModel
) : FlowCollector<List<EmojiCode>> {
    override suspend fun emit(value: List<EmojiCode>) {
        val androidCodes = value.mapNotNull { it.andriodCode }
        viewModel._initialEmojiOptions.emit(androidCodes.map {
            EmojiOption(
                it == viewModel.profileUIState.value.title,
                it
            )
        })
        // The current options are read from the initial options just emitted, so both flows start
        // from the same list.
        viewModel._emojiOptions.emit(viewModel._initialEmojiOptions.value)
        viewModel._profileUIState.update {
            it.copy(state = UIState.COMPLETED)
        }
        collector.emit(Unit)
    }
}
