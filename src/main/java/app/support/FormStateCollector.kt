package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersFragment

/**
 * Passes every KycFormState from the flow to handleFormState for this fragment, in the order they
 * are emitted.
 */
class FormStateCollector(
    private val fragment: KycHighRiskCustomersFragment,
) : FlowCollector<KycFormState> {
    override suspend fun emit(value: KycFormState) {
        collectState(value)
    }

    private suspend fun collectState(state: KycFormState) {
        fragment.handleFormState(state)
    }
}
