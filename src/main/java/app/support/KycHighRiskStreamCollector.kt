/*
 * Receives a CustomerFinancialStatement and fills the view model's expected monthly cash-in and
 * cash-out option lists from it. It then refreshes the KYC form, stops loading, and emits Unit
 * downstream.
 */
package app.support

import io.swagger.client.model.CustomerFinancialStatement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersViewModel

class KycHighRiskStreamCollector(private val collector: FlowCollector<Any?>, private val model: KycHighRiskCustomersViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value casts without error and gives null ranges, but a non-null value of any
        // other type throws ClassCastException.
        val cashInRange = (value as CustomerFinancialStatement?)?.expectedMonthlyCashInRange
        model._expectedMonthlyCashInRangeList.update { model.getSelectItemList(cashInRange) }
        val cashOutRange = value?.expectedMonthlyCashOutRange
        model._expectedMonthlyCashOutRangeList.update { model.getSelectItemList(cashOutRange) }

        model.updateKYCFormDetails()
        model.stopLoading()
        // Emits Unit only after the view model state has been updated.
        collector.emit(Unit)
    }
}
