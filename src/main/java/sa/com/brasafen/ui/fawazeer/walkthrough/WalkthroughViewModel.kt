/*
 * Drives the walkthrough screen through SearchState. Load fills items with the list from
 * CategoryDefinitions.allCategories and Close sets items to null. PageChanged picks the label for
 * the page button, so the view only reads state and never decides these values itself.
 */
package sa.com.brasafen.ui.fawazeer.walkthrough

import sa.com.brasafen.core.presentation.MVIViewModel

class WalkthroughViewModel : MVIViewModel<app.support.SearchState, app.support.WalkthroughEvent>(app.support.SearchState()) {

    override fun onEvent(event: app.support.WalkthroughEvent) {
        when (event) {
            is app.support.WalkthroughEvent.Load -> getListOfFawazeerWalkthrough()
            is app.support.WalkthroughEvent.Close -> {
                hideWalkthrough()
            }
            is app.support.WalkthroughEvent.PageChanged -> onChangePage(event.index, event.count)
        }
    }

    /**
     * Only the last page gets the finish label, found by comparing index with count - 1. With
     * count 3, index 2 shows finish and indices 0 and 1 show next. A count of 0 never matches a
     * non-negative index, so next is shown.
     */
    private fun onChangePage(index: Int, count: Int) {
        setState {
            copy(
                page =
                if (index == count - 1) app.support.StringRes.finish else app.support.StringRes.next,
            )
        }
    }

    private fun hideWalkthrough() {
        setState {
            copy(items = null)
        }
    }

    private fun getListOfFawazeerWalkthrough() {
        val list = app.support.CategoryDefinitions.allCategories()
        setState {
            copy(items = list)
        }
    }
}
