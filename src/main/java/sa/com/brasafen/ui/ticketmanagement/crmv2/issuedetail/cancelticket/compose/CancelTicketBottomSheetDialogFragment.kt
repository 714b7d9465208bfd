/*
 * Presents a full-height bottom sheet whose body is drawn by Compose, and hands a string back to
 * the opening screen as a fragment result. onCreateDialog hooks a show listener that styles and
 * expands the sheet. onCreateView inflates the view binding, and onViewCreated places
 * CancelTicketSheetContent in its compose view with this fragment passed in. sendActionResult is
 * the public way out: it publishes the value and closes the sheet.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.cancelticket.compose

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import app.support.AppModeConstants
import app.support.ColorIds
import app.support.CancelTicketSheetCallback
import app.support.CancelTicketSheetContent
import app.support.StringTable
import app.support.applyNavBarColor
import app.support.newFragmentHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sa.com.brasafen.databinding.BottomSheetCancelTicketBinding

class CancelTicketBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: BottomSheetCancelTicketBinding by newFragmentHelper()

    /**
     * Wraps the value in a bundle under one StringTable key and sets it as the result for another
     * StringTable request key, so only a listener registered for that request key receives it. The
     * result is set first and the sheet is dismissed after.
     */
    fun sendActionResult(value: String) {
        setFragmentResult(StringTable.decode(17549), Bundle().apply { putString(StringTable.decode(17548), value) })
        dismiss()
    }

    /**
     * Called from the show listener because the sheet container is looked up inside the shown
     * dialog; if that lookup returns null, nothing is changed. Setting the expanded state together
     * with a peek height of zero makes the sheet open at full height rather than partly.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        
        bottomSheet?.run {
            setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                // The callback receives this fragment so it can act on it when the sheet's state
                // or slide changes.
                addBottomSheetCallback(CancelTicketSheetCallback(this@CancelTicketBottomSheetDialogFragment))
            }
        }
    }

    override fun getTheme(): Int = AppModeConstants.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialogInterface ->
                setupBottomSheet(dialogInterface)
            }
            applyNavBarColor(this, ColorIds.navBarColor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding has to be assigned here, because onViewCreated reads it right after.
        binding = BottomSheetCancelTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so it survives the dialog's window changes while
            // the view exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            
            setContent {
                CancelTicketSheetContent(this@CancelTicketBottomSheetDialogFragment)
            }
        }
    }
    
    companion object
}
