package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist.DownGradedUsersContactsFragment

/**
 * Collect the ui state and update the UI
 */
class UiStateCollector2(
    private val downGradedUsersCOntactsFragment2: DownGradedUsersContactsFragment
) :
    FlowCollector<UiState> {

    /**
     * Each emitted state goes straight to DownGradedUsersContactsObserveUi with the fragment, and
     * no state is kept here.
     */
    override suspend fun emit(value: UiState) {
        DownGradedUsersContactsObserveUi
            .handleUiState(downGradedUsersCOntactsFragment2, value)
    }

}
