/*
 * Implements RemittanceFlowSource by delegating to a RemittanceRepository: fetched emissions
 * become city lists through the cities mapper, edit responses pass through the beneficiary mapper,
 * and transactions are submitted as they are.
 */
package app.support

import io.swagger.client.model.RemittanceTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRemoteModel
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody
import sa.com.brasafen.data.features.international.wuremittance.data.model.PakistanCitiesRemoteModel

class BeneficiaryRepository(
    private val remote: RemittanceRepository,
    val local: PakistanCitiesMapper,
    val converter: EditPakistanBeneficiaryMapper
) : RemittanceFlowSource {

    /**
     * Every remote emission passes through local.toCityList before reaching collectors.
     */
    override fun fetchAll(): Flow<*> = remote.observeRemittances().map { local.toCityList(it as PakistanCitiesRemoteModel) }

    /**
     * Returns whatever the remote creation call returns, with no mapping applied.
     */
    override fun submitTransaction(transaction: RemittanceTransaction) =
        remote.createRemittance(transaction)

    /**
     * Each emitted response must be an EditPakistanBeneficiaryRemoteModel; an emission of any
     * other type makes the cast throw ClassCastException inside the flow.
     */
    override fun editBeneficiary(body: EditPakistanBeneficiaryRequestBody) =
        remote.editBeneficiary(body).map { converter.map(it as EditPakistanBeneficiaryRemoteModel) }
}
