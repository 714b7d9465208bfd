/*
 * Converts the remote edit-beneficiary response into the domain model. It carries only the result
 * flag and treats a missing result as false.
 */
package app.support

import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.domain.entities.EditPakistanBeneficiaryModel

class EditPakistanBeneficiaryMapper {
    fun map(editPakistanBeneficiaryRemoteModel: EditPakistanBeneficiaryRemoteModel): EditPakistanBeneficiaryModel {
        return EditPakistanBeneficiaryModel(
            result = editPakistanBeneficiaryRemoteModel.result ?: false
        )
    }
}
