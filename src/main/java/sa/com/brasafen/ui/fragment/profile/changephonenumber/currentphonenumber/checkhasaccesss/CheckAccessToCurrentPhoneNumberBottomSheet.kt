package sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.checkhasaccesss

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
import app.support.SheetContentRenderer
import app.support.SheetDismissCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks whether the user still has access to the current phone number; the answer goes to one of
 * the two callbacks (CheckAccessSheetContent dismisses the sheet first).
 */
class CheckAccessToCurrentPhoneNumberBottomSheet(
    private val onHasAccess: () -> Unit = {},
    private val onHasNoAccess: () -> Unit = {}
) : BottomSheetDialogFragment() {

    fun onUserHasAccessToCurrentPhoneNumber() = onHasAccess()

    fun onUserHasNoAccessToCurrentPhoneNumber() = onHasNoAccess()

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.run {
            setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(SheetDismissCallback(this@CheckAccessToCurrentPhoneNumberBottomSheet))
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
            setContent { SheetContentRenderer(this@CheckAccessToCurrentPhoneNumberBottomSheet).renderContent(currentComposer, 0) }
        }
}
