package app.support

import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningAmountType

/**
 * color is the only var, so it changes in place without copy().
 */
data class SpinningAmountItem(
    val id: Int,
    val amount: String = StringTable.a(50431),
    val isSelected: Boolean = false,
    val type: SpinningAmountType = SpinningAmountType.Text,
    val firstTime: Boolean = true,
    var color: String = StringTable.a(50432)
)
