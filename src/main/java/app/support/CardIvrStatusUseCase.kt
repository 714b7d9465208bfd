package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody
import sa.com.brasafen.data.features.crediitcard2fa.domain.entities.create.CreateCardIvrStatus

class CardIvrStatusUseCase(private val repository: CardIvrRepository) {
    /**
     * Wraps the call reference in a request body and returns the repository result unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun getIvrStatus(status: String): Flow<CreateCardIvrStatus> =
        repository.submitIvrStatus(
            CreateCardIvrStatusRequestBody(verificationCallReference = status)
        ) as Flow<CreateCardIvrStatus>
}
