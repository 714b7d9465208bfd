package sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.hasnoaccess

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.support.NoAccessSheetContent
import app.support.NoAccessBottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user who has no access to the current phone number to contact us; the contact action
 * goes to onContactUs (NoAccessBottomSheetContent dismisses the sheet first).
 */
class NoAccessToCurrentPhoneNumberBottomSheet(
    private val onContactUs: () -> Unit = {}
) : BottomSheetDialogFragment() {

    fun onContactUsCalled() = onContactUs()

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.run {
            setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(NoAccessBottomSheetCallback(this@NoAccessToCurrentPhoneNumberBottomSheet))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { setupBottomSheet(it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NoAccessSheetContent(this@NoAccessToCurrentPhoneNumberBottomSheet).renderContent(currentComposer, 0) }
        }
}
