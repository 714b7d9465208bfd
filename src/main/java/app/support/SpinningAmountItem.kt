/*
 * Row model for a spinning-game amount option; only color is mutable, and every other field is
 * fixed once the item is built.
 */
package app.support

import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningAmountType

data class SpinningAmountItem(
    val itemId: Int,
    val amountText: String = StringTable.a(50431),
    val isSelected: Boolean = false,
    val amountType: SpinningAmountType = SpinningAmountType.Text,
    val isFirstTime: Boolean = true,
    var color: String = StringTable.a(50432)
)
