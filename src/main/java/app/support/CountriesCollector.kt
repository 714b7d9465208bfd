/*
 * Receives a country list and writes it into both the view model's countries and country search
 * flows. It then refreshes the KYC form and signals downstream with Unit. A null list becomes
 * empty, and a value that is not a list fails the cast.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel

class CountriesCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: KycHighRiskCustomersViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val countries = value as List<io.swagger.client.model.SelectItem>?

        viewModel._countries.update {
            countries ?: emptyList()
        }

        viewModel._countrySearchList.update {
            countries ?: emptyList()
        }

        viewModel.updateKYCFormDetails()
        downstream.emit(Unit)
    }
}
