/*
 * Reads items, subtitle and title from the sheet's UI state through
 * AgentDropdownContent.readUiState and passes them, along with three localized strings and the
 * current focus manager, to StoreListScreen. Query edits go to the sheet's view model and item
 * taps go to the sheet.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import io.swagger.client.model.AgentLookupValues
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet

/**
 * AgentDropdownBottomSheet 的 composable 内容.
 * Pluck uiState 字段后渲染 StoreListScreen.
 */
class AgentDropdownContent2(
    private val uiState: State<*>,
    private val sheet: AgentDropdownBottomSheet
) {

    /**
     * Reading uiState during composition makes the content recompose whenever that state changes.
     */
    @Composable
    fun Content() {
        // A null item list becomes an empty list, so the screen always gets a list.
        val items = AgentDropdownContent.readUiState(uiState).items.orEmpty()
        // A null subtitle is replaced by the fixed string from aHf.a.
        val importantTxtListWithSearch = AgentDropdownContent.readUiState(uiState).subtitle ?: aHf.a(22427)
        val searchQueryString = AgentDropdownContent.readUiState(uiState).title
        val searchedData = stringResource(StringIds.searchedData)
        val buyerPhoneText = stringResource(StringIds.buyerPhoneText)
        val searchSubtitle = stringResource(StringIds.searchSubtitle)
        // Query changes reach the view model as FilterAgentsEvent.
        StoreListScreen(items,
            importantTxtListWithSearch,
            searchQueryString,
            (onEvent@ { query ->
                sheet.viewModel.onEvent(
                    FilterAgentsEvent(query)
                )
            }),
            buyerPhoneText, LocalFocusManager.current, false,
            searchSubtitle,
            searchedData,
            (onEvent@ { item ->
                sheet.onItemClicked(item as (AgentLookupValues))
            }))
    }
}
