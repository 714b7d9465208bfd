/*
 * Suspends while collecting the close-account view model's UI state, passing each emission to a
 * HomeCloseAccountCollector bound to the fragment.
 */
package sa.com.brasafen.ui.fragment.home

import app.support.HomeCloseAccountCollector

private suspend inline fun HomeFragment.collectCloseAccountUiState() {
    closeAccountViewModel.uiState.collect(HomeCloseAccountCollector(this))
}
