package app.support

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardIvrStatusRequestBody

class CardIvrStatusUseCase(private val repository: CardIvrRepository) {
    /**
     * Wraps the call reference in a request body and returns the repository result unchanged.
     */
    fun getIvrStatus(status: String) =
        repository.submitIvrStatus(
            CreateCardIvrStatusRequestBody(verificationCallReference = status)
        )
}
