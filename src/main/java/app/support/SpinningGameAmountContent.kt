/*
 * Draws a spin wheel from a list held in a string resource: the view model maps the list to luck
 * entries, sector ranges are assigned, and slice 0 is selected.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningGameAmountFragment

class SpinningGameAmountContent(
    private val fragment: SpinningGameAmountFragment
) {

    @Composable
    fun renderContent() {
        val viewModel = fragment.viewModel
        val mockCurrentList = fragment.getString(R.string.mock_current_list)
        val luckList = assignSectorRanges(viewModel.mapCurrentListToLuckList(mockCurrentList))
        drawSpinWheel(list = luckList, sliceIndex = 0)
    }
}
