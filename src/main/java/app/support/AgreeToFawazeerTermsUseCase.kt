package app.support

import kotlinx.coroutines.flow.Flow

/**
 * Accepts the Fawazeer terms (the repository's agree-to-terms call, mapped to the game settings).
 */
class AgreeToFawazeerTermsUseCase(private val repository: FawazeerRepository) {
    fun execute(): Flow<*> = repository.observeState()
}
