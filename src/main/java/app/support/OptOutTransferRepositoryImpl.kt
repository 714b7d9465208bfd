package app.support

import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest
import kotlinx.coroutines.flow.map

/**
 * Forwards each call to the remote source unchanged and maps every emitted value with one fixed
 * mapper per call.
 */
class OptOutTransferRepositoryImpl(
    private val remoteSource: OptOutTransferRemoteDataSource,
    private val preferences: LocalTransferInfoMapper,
    private val analytics: OptOutLocalTransferValidateMapper,
    private val dispatcher: IvrStatusMapper,
    private val navigator: OptOutRetryMapper,
    private val config: OptOutTransferValidationMapper,
    private val resources: OptOutContactMapper,
    private val session: ShareModelMapper,
    private val errorMapper: PhoneMapper,
    private val logger: LocalTransferConfirmMapper
) : OptOutRepository {
    /**
     * Flow.map is lazy. Nothing runs until the returned flow is collected, and then each remote
     * emission yields exactly one mapped value, in order.
     */
    override fun fetchAll() =
        remoteSource.fetchAll().map { errorMapper.map(it) }

    override fun submitCustomerContact(request: OptOutContactTransferBankCustomerContactRequest) =
        remoteSource.submitCustomerContact(request).map { resources.map(it) }

    override fun validateContactTransfer(request: OptOutContactTransferValidateRequest) =
        remoteSource.validateContactTransfer(request).map { config.map(it) }

    override fun checkIvrStatus(request: OptOutLocalTransferCheckIVRStatusRequest) =
        remoteSource.checkIvrStatus(request).map { dispatcher.map(it) }

    override fun confirmLocalTransfer(request: OptOutLocalTransferConfirmRequest) =
        remoteSource.confirmLocalTransfer(request).map { logger.map(it) }

    override fun requestAnotherCall(request: OptOutLocalTransferRequestAnotherCallRequest) =
        remoteSource.requestAnotherCall(request).map { navigator.map(it) }

    override fun validateLocalTransfer(request: OptOutLocalTransferValidateRequest) =
        remoteSource.validateLocalTransfer(request).map { analytics.map(it) }

    /**
     * The reference is passed through as given. An empty or unknown value is left for the remote
     * source to handle.
     */
    override fun fetchByReference(reference: String) =
        remoteSource.fetchByReference(reference).map { preferences.map(it) }

    override fun fetchHistory() =
        remoteSource.fetchHistory().map { session.map(it) }
}
