package app.support

/**
 * The agent drop-down's view actions, written from AgentDropdownViewModel.onEvent: a query typed ([TextContent2])
 * and the list loaded ([StoreSearchResult]).
 */
sealed class StoreSearchState
