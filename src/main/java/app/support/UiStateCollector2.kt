package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist.DownGradedUsersContactsFragment

/**
 * Collect the ui state and update the UI
 */
class UiStateCollector2(
    private val downGradedUsersCOntactsFragment2: DownGradedUsersContactsFragment
) :
    FlowCollector<OptionalPairState> {

    /**
     * Each emitted state goes straight to the fragment's handler, and no state is kept here.
     */
    override suspend fun emit(value: OptionalPairState) {
        downGradedUsersCOntactsFragment2
            .handleUiState(value)
    }

}
