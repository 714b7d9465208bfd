/*
 * A Flow collector that writes each emitted country list into the view model's search state,
 * storing an empty list in place of null, and then emits Unit downstream.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel

class CountrySearchCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: KycHighRiskCustomersViewModel,
) : FlowCollector<List<io.swagger.client.model.SelectItem>?> {
    override suspend fun emit(value: List<io.swagger.client.model.SelectItem>?) {
        viewModel._countrySearchList.update { value ?: emptyList() }
        downstream.emit(Unit)
    }
}
