/*
 * Wraps the query in ChangePhoneNumberInput and returns the repository's flow.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class SearchUseCase2(private val repository: FlowSource2) {
    operator fun invoke(query: String): Flow<*> {
        return repository.observeDataWith(ChangePhoneNumberInput(query))

    }
}
