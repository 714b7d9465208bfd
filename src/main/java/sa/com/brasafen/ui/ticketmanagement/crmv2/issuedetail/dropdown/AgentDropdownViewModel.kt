/*
 * Keeps the agent list for the dropdown and derives the shown items from a search query. A
 * StoreSearchResult event stores the full list and shows it unfiltered. Each later
 * FilterAgentsEvent filters that stored full list, not the previous result, and writes both the
 * query and the matches into the state.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown

import app.support.StoreSearchState
import app.support.StringTable
import app.support.StoreSearchResult
import app.support.FilterAgentsEvent
import app.support.TitledItems
import io.swagger.client.model.AgentLookupValues
import sa.com.brasafen.core.presentation.MVIViewModel

class AgentDropdownViewModel : MVIViewModel<TitledItems, StoreSearchState>(initialState = TitledItems()) {

    private var agentLookupValues: List<AgentLookupValues>? = null

    private fun filterBottomSheet(query: String) {
        setState { copy(title = query, items = filterList(query, agentLookupValues)) }
    }

    private fun filterList(
        query: String,
        list: List<AgentLookupValues>?,
    ): List<AgentLookupValues>? {
        // A blank query returns the list unchanged, and a null list stays null. The title check
        // ignores case. For initials, a title split into Support, Team and Lead gives stl, so the
        // query STL or tl matches.
        return if (query.isBlank()) {
            list
        } else {
            // Match on the title text or on the initials of its words
            list?.filter {
                it.title.lowercase().contains(query, ignoreCase = true) || getFirstLetters(it.title).contains(query.lowercase())
            }
        }
    }

    /**
     * Empty pieces from the split have no first character and are dropped, so repeated separators
     * add no letter.
     */
    private fun getFirstLetters(input: String): String =
        input.split(StringTable.decode(23400)).mapNotNull { it.firstOrNull()?.toString() }.joinToString("").lowercase()

    private fun init(
        options: List<AgentLookupValues>?,
        title: String?,
    ) {
        agentLookupValues = options
        // Items start as the unfiltered list. When no title is given, the subtitle falls back to a
        // StringTable text.
        setState { copy(items = options, subtitle = title ?: StringTable.decode(23404)) }
    }

    override fun onEvent(viewAction: StoreSearchState) {
        when (viewAction) {
            is FilterAgentsEvent -> {
                filterBottomSheet(viewAction.value)
            }

            is StoreSearchResult -> {
                init(
                    options = viewAction.results,
                    title = viewAction.query,
                )
            }
        }
    }
}
