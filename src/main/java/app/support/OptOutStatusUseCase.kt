package app.support

import kotlinx.coroutines.flow.Flow

// Use case for observing opt out status
class OptOutStatusUseCase(private val repository: OptOutTransferApi) {
    /**
     * Returns the local transfer info flow unchanged, with no filtering or mapping.
     */
    fun observeOptOutStatus(): Flow<*> =
        repository.fetchAll()
}
