/*
 * This creates a MoneyPathHelpBottomSheetFragment with the given Bundle set as its arguments.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathHelpBottomSheetFragment

object MoneyPathHelpFactory {


    fun newInstance(args: Bundle) = MoneyPathHelpBottomSheetFragment().apply {
        arguments = args
    }
}
