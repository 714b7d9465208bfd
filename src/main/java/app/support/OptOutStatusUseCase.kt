package app.support

import kotlinx.coroutines.flow.Flow

// Use case for observing opt out status
class OptOutStatusUseCase(private val repository: OptOutTransferApi) {
    /**
     * Returns the repository history flow unchanged, with no filtering or mapping.
     */
    fun observeOptOutStatus(): Flow<*> =
        repository.fetchHistory()
}
