/*
 * Builds a tutorial bottom sheet with its tutorial type stored as a Serializable in the fragment
 * arguments.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.tutorialviewpager.TutorialBottomSheetFragment
import sa.com.brasafen.ui.tutorialviewpager.TutorialTypes

internal object TutorialSheetFactory {
    fun createSheet(type: TutorialTypes): TutorialBottomSheetFragment {
        val newInstance = TutorialBottomSheetFragment()
        // Arguments set before the fragment is attached are kept by the framework when it
        // recreates the fragment.
        newInstance.arguments = Bundle().apply {
            putSerializable(
                StringTable.get(52738),
                type
            )
        }
        return newInstance
    }

}
