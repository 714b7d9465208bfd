package app.support

import kotlinx.coroutines.flow.Flow

class ObserveUseCase(private val repository: CardIvrRepository) {

    /**
     * `colour` is passed first and `cdr` second when the ValidationCode is built.
     */
    fun observe(cdr: Int?, colour: String): Flow<*> {
        return repository.observeTransactions(ValidationCode(colour, cdr))
    }
}
