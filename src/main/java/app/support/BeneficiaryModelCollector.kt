/*
 * Adapts a flow of remote beneficiary models into domain models. Each emitted value goes through
 * the repository's converter, and the result is emitted downstream one for one, in the same
 * coroutine.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.EditPakistanBeneficiaryModel

class BeneficiaryModelCollector(
    private val downstream: FlowCollector<EditPakistanBeneficiaryModel>,
    private val mapperProvider: BeneficiaryRepository
) : FlowCollector<EditPakistanBeneficiaryRemoteModel> {
    override suspend fun emit(value: EditPakistanBeneficiaryRemoteModel) {
        downstream.emit(mapperProvider.converter.map(value))
    }
}
