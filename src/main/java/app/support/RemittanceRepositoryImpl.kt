/*
 * Adapts an injected RemittanceTransactionApi to RemittanceRepository and keeps no state of its
 * own. observeRemittances requests the Pakistan city list, createRemittance begins the given
 * transaction, and editBeneficiary sends the edit body.
 */
package app.support

import io.swagger.client.model.RemittanceTransaction
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody

class RemittanceRepositoryImpl
   constructor(
    private val repository: RemittanceTransactionApi
) : BaseApiRepository(), RemittanceRepository {

    // Each method wraps one RemittanceTransactionApi call with flowCall, giving a Flow of its response.
    override fun observeRemittances() = flowCall { repository.getPakistanCities() }

    override fun createRemittance(transaction: RemittanceTransaction) = flowCall { repository.beginTransaction(transaction) }

    // The request body is forwarded unchanged; any validation is left to the API.
    override fun editBeneficiary(
        body: EditPakistanBeneficiaryRequestBody
    ) = flowCall { repository.editPakistanBeneficiary(body) }
}
