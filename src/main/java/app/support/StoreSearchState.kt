package app.support

/**
 * What the agent drop-down sends its view model: a filter text ([FilterAgentsEvent]) or the list to
 * show ([StoreSearchResult]).
 */
abstract class StoreSearchState(val text: String? = null)
