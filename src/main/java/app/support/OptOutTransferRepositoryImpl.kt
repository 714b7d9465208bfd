/*
 * Adapts the opt-out transfer remote source to OptOutTransferApi. Each method calls one remote
 * operation and maps every emitted value. It first casts the value to that operation's response
 * type, then converts it with one injected mapper. The constructor fields have names that differ
 * from their mapper types, so each mapping is tied to a field by its type.
 */
package app.support

import io.swagger.client.model.TransactionDetail
import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactResponse
import io.swagger.client.models.optoutbank.OptOutContactTransferInfoResponse
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferInfoResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateResponse
import kotlinx.coroutines.flow.map

class OptOutTransferRepositoryImpl(
    private val remoteSource: OptOutTransferRepository,
    val preferences: LocalTransferInfoMapper,
    val analytics: OptOutLocalTransferValidateMapper,
    val dispatcher: IvrStatusMapper,
    val navigator: OptOutRetryMapper,
    val config: OptOutTransferValidationMapper,
    private val resources: OptOutContactMapper,
    val session: ShareModelMapper,
    val errorMapper: ContactModelMapper,
    val logger: LocalTransferConfirmMapper
) : OptOutTransferApi {
    /**
     * Emissions of fetchStatus are turned into local transfer info by the LocalTransferInfoMapper
     * held in preferences. The `as` cast throws ClassCastException if any value has another type,
     * and this holds for every method here.
     */
    override fun fetchAll() =
        remoteSource.fetchStatus().map { preferences.toLocalTransferInfo(it as OptOutLocalTransferInfoResponse) }

    override fun submitCustomerContact(request: OptOutContactTransferBankCustomerContactRequest) =
        remoteSource.submitBankCustomerContactTransfer(request).map {
            // A missing phoneList leaves the safe call with null, so toContactModels receives null
            // rather than an empty list.
            errorMapper.toContactModels((it as OptOutContactTransferBankCustomerContactResponse).phoneList?.toList())
        }

    /**
     * Validation responses go through the OptOutTransferValidationMapper stored in config.
     */
    override fun validateContactTransfer(request: OptOutContactTransferValidateRequest) =
        remoteSource.validateContactTransfer(request).map { config.toTransferValidation(it as OptOutContactTransferValidateResponse) }

    /**
     * IVR status responses are converted by the IvrStatusMapper stored in dispatcher.
     */
    override fun checkIvrStatus(request: OptOutLocalTransferCheckIVRStatusRequest) =
        remoteSource.checkLocalTransferIvrStatus(request).map { dispatcher.mapResponse(it as OptOutLocalTransferCheckIVRStatusResponse) }

    /**
     * Confirmation responses become domain values through the LocalTransferConfirmMapper held in
     * logger.
     */
    override fun confirmLocalTransfer(request: OptOutLocalTransferConfirmRequest) =
        remoteSource.confirmLocalTransfer(request).map { logger.toDomain(it as OptOutLocalTransferConfirmResponse) }

    /**
     * Another-call responses become a retry configuration through the OptOutRetryMapper in
     * navigator.
     */
    override fun requestAnotherCall(request: OptOutLocalTransferRequestAnotherCallRequest) =
        remoteSource.requestLocalTransferAnotherCall(request).map { navigator.toRetryConfig(it as OptOutLocalTransferRequestAnotherCallResponse) }

    /**
     * Local transfer validation is mapped by the OptOutLocalTransferValidateMapper held in
     * analytics.
     */
    override fun validateLocalTransfer(request: OptOutLocalTransferValidateRequest) =
        remoteSource.validateLocalTransfer(request).map { analytics.map(it as OptOutLocalTransferValidateResponse) }

    /**
     * Looks up one transaction by its reference and turns the TransactionDetail into a share model
     * through session.
     */
    override fun fetchByReference(reference: String) =
        remoteSource.fetchTransaction(reference).map { session.toShareModel(it as TransactionDetail) }

    /**
     * History responses are mapped by the private OptOutContactMapper field named resources.
     */
    override fun fetchHistory() =
        remoteSource.fetchHistory().map { resources.toTransferInfo(it as OptOutContactTransferInfoResponse) }
}
