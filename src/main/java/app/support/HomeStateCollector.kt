package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.home.HomeFragment

class HomeStateCollector(private val fragment: HomeFragment) : FlowCollector<HomeState> {
    override suspend fun emit(value: HomeState) {
        // Each home state is applied to the fragment in emission order, with no filtering.
        fragment.bindHomeState(value)
    }
}
