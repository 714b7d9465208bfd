package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersFragment

/**
 * Passes every ConfigState from the flow to handleFormState for this fragment, in the order they
 * are emitted.
 */
class FormStateCollector(
    private val fragment: KycHighRiskCustomersFragment,
) : FlowCollector<ConfigState> {
    override suspend fun emit(value: ConfigState) {
        collectState(value)
    }

    private suspend fun collectState(state: ConfigState) {
        fragment.handleFormState(state)
    }
}
