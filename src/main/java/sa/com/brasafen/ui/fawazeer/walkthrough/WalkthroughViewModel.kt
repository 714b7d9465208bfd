package sa.com.brasafen.ui.fawazeer.walkthrough

import sa.com.brasafen.core.presentation.MVIViewModel

class WalkthroughViewModel : MVIViewModel<app.support.SearchState, app.support.WalkthroughEvent>(app.support.SearchState()) {

    override fun onEvent(event: app.support.WalkthroughEvent) {
        when (event) {
            is app.support.LoadWalkthrough -> getListOfFawazeerWalkthrough()
            is app.support.HideWalkthrough -> {
                hideWalkthrough()
            }
            is app.support.ChangePage -> onChangePage(event.index, event.count)
        }
    }

    /**
     * Only the last page (index equal to count minus 1) shows the finish label. For example, with
     * count 3, index 2 shows finish and indexes 0 and 1 show next.
     */
    private fun onChangePage(index: Int, count: Int) {
        setState<app.support.SearchState> {
            copy(
                buttonText =
                if (index == count - 1) app.support.StringRes.finish else app.support.StringRes.next,
            )
        }
    }

    /**
     * Hiding sets the list to null, not to an empty list.
     */
    private fun hideWalkthrough() {
        setState<app.support.SearchState> {
            copy(list = null)
        }
    }

    private fun getListOfFawazeerWalkthrough() {
        val list = app.support.CategoryDefinitions.allCategories()
        setState<app.support.SearchState> {
            copy(list = list)
        }
    }
}
