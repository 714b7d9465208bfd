package app.support

import io.swagger.client.models.spinninggame.PlayerProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sa.com.brasafen.ui.eidya.spinninggame.profile.EidyaCreateProfileViewModel
import sa.com.brasafen.ui.eidya.spinninggame.profile.UIState

class ProfileStateCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: EidyaCreateProfileViewModel
) : FlowCollector<PlayerProfile> {

    override suspend fun emit(value: PlayerProfile) {
        val profile = value
        // update reapplies the copy if the state changes at the same time, so fields other than
        // these three are kept. The screen reads the emoji as title and the nickname as
        // description; the state holds no mobile number.
        viewModel._profileUIState.update { current ->
            current.copy(
                state = UIState.COMPLETED,
                title = profile.emoji,
                description = profile.nickName
            )
        }
        // Downstream is signalled only after the state is marked COMPLETED.
        collector.emit(Unit)
    }
}
