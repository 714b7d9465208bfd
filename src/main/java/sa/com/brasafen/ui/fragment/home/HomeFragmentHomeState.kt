/*
 * Suspends while collecting the home view model's UI state into a HomeStateCollector bound to this
 * fragment.
 */
package sa.com.brasafen.ui.fragment.home

import app.support.HomeStateCollector

private suspend inline fun HomeFragment.collectHomeState() {
    homeViewModel.uiState.collect(HomeStateCollector(this))
}
