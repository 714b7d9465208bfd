package app.support

import kotlinx.coroutines.flow.Flow

class TopSearchesUseCase(private val dataSource: CreditCardActivationApi) {
    /**
     * count may be null and is passed through unchanged with name.
     */
    fun fetchTopSearches(count: Int?, name: String): Flow<*> = dataSource.activate(CountedLabel(name, count))
}
