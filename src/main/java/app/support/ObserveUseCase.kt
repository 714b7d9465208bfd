package app.support

import kotlinx.coroutines.flow.Flow

/**
 * Wraps colour and cdr in a ValidationCode and casts the repository's transaction flow to a
 * CardIvrCallState flow.
 */
class ObserveUseCase(private val repository: CardIvrRepository) {

    @Suppress("UNCHECKED_CAST")
    fun observe(cdr: Int?, colour: String): Flow<CardIvrCallState> {
        return repository.observeTransactions(ValidationCode(colour, cdr)) as Flow<CardIvrCallState>
    }
}
