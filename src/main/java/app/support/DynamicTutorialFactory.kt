/*
 * Builds the tutorial bottom-sheet fragment with its arguments already set. The tutorial list is
 * stored as a JSON string from JsonUtils.toJson2, and the start and end values, which are Strings
 * despite their names, are stored unchanged under their own keys.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment

object DynamicTutorialFactory {

    fun newFragment(
        tutorials: List<Metadata>,
        startTextResId: String,
        endTextResId: String
    ): DynamicTutorialBottomSheetFragment {
        val fragment = DynamicTutorialBottomSheetFragment()
        val bundle = Bundle()
        bundle.putSerializable(aHf.a(4836), JsonUtils.toJson2(tutorials))
        bundle.putSerializable(aHf.a(4837), startTextResId)
        bundle.putSerializable(aHf.a(4838), endTextResId)
        fragment.arguments = bundle
        return fragment
    }
}
