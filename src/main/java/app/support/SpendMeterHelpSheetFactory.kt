/*
 * Creates the spend meter help bottom sheet with the given bundle as its arguments. Arguments set
 * this way are restored when the fragment is recreated.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterHelpBottomSheetFragment

object SpendMeterHelpSheetFactory {
    fun createHelpSheet(bundle: Bundle): SpendMeterHelpBottomSheetFragment {
        val fragment = SpendMeterHelpBottomSheetFragment()
        fragment.setArguments(bundle)
        return fragment
    }
}
