/*
 * Marks a chip as an amount slot, an add button or a remove button.
 */
package sa.com.brasafen.ui.eidya.spinninggame.amount

enum class SpinningAmountType {
    Text, Plus, Minus
}
