package app.support

import io.swagger.client.model.RemittanceTransaction
import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody

class RemittanceRepositoryImpl
   constructor(
    private val repository: RemittanceApi2
) : BaseApiRepository(), RemittanceRepository {

    // Each method wraps one RemittanceApi2 call with flowCall, giving a Flow of BaseResult
    // that holds either the response or a ServerError.
    override fun observeRemittances(): Flow<BaseResult<List<DBRemittance>, ServerError>> {
        return flowCall { repository.getPakistanCities() }
    }

    override fun createRemittance(transaction: RemittanceTransaction): Flow<BaseResult<RemittanceTransactionServerResponse, ServerError>> {
        return flowCall { repository.beginTransaction(transaction) }
    }

    override fun editBeneficiary(
        body: EditPakistanBeneficiaryRequestBody
    ): Flow<BaseResult<EditPakistanBeneficiaryResponse, ServerError>> {
        return flowCall { repository.editPakistanBeneficiary(body) }
    }
}
