/*
 * Passes each flow emission to the amount fragment as a list of amount items by way of
 * submitChips.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningGameAmountFragment

/**
 * Collector forwarding chip lists to amount fragment.
 */
internal class ChipListCollector<T>(
    private val fragment: SpinningGameAmountFragment,
) : FlowCollector<T> {
    /**
     * Only the List type is checked at runtime because element types are erased, so a non-List
     * value throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        submitChips(value as List<SpinningAmountItem>)
    }

    /**
     * Forwards latest chip list.
     */
    suspend fun submitChips(list: List<SpinningAmountItem>) {
        fragment.submitChipList(list)
    }
}
