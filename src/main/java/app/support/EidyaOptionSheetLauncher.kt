/*
 * Creates a fresh option bottom sheet, shows it through the given fragment manager under a
 * string-table tag, and returns it.
 */
package app.support

import androidx.fragment.app.FragmentManager

import sa.com.brasafen.ui.eidya.gameslist.EidyaOptionBottomSheetFragment

object EidyaOptionSheetLauncher {
    fun show(fm: FragmentManager): EidyaOptionBottomSheetFragment {
        val bs = EidyaOptionBottomSheetFragment()
        bs.show(fm, StringTable.get(43918))
        return bs
    }
}
