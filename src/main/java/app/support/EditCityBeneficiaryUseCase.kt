package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.EditPakistanBeneficiaryModel

/**
 * Sets a beneficiary's city through the remittance repository (its edit call, mapped by
 * EditPakistanBeneficiaryMapper).
 */
class EditCityBeneficiaryUseCase(private val repository: RemittanceFlowSource) {
    @Suppress("UNCHECKED_CAST")
    fun editCityBeneficiary(body: EditPakistanBeneficiaryRequestBody): Flow<EditPakistanBeneficiaryModel> =
        repository.editBeneficiary(body) as Flow<EditPakistanBeneficiaryModel>
}
