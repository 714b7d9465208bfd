/*
 * Collects form state from a flow and renders each emitted state on the renew-ID fragment in the
 * order the states arrive.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.fragment.accountverification.renweid.RenewIdFragment

/** @suppress */
class RenewIdStateCollector(
    private val fragment: RenewIdFragment
) : FlowCollector<FormStateModel> {
    override suspend fun emit(value: FormStateModel) {
        fragment.renderUiState(value)
    }
}
