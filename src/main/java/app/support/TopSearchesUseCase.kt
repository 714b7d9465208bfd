/*
 * Fetches top searches by wrapping name and count in a CountedLabel and passing it to the data
 * source.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class TopSearchesUseCase(private val dataSource: CreditCardActivationApi) {
    @Suppress("UNCHECKED_CAST")
    fun fetchTopSearches(count: Int?, name: String) = dataSource.activate(CountedLabel(name, count)) as Flow<CardIvrCallState>
}
