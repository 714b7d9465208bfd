/*
 * Shows a bottom sheet that the user cannot cancel, whose body is Compose content hosted inside a
 * view-binding layout and driven by a TicketSurveyViewModel's note value. onCreateDialog installs
 * a show listener that expands and locks the sheet, onCreateView inflates the binding, and
 * onViewCreated sets the Compose content. Closing and "fill later" both end in sendActionResult,
 * which dismisses the sheet and publishes a value as a fragment result. The "fill later" path
 * first waits for submitSurvey to call back.
 */
package sa.com.brasafen.ui.ticketmanagement.survey.compose

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs

import app.support.AppModeConstants
import app.support.ColorIds
import app.support.NotSatisfiedSheetCallback
import app.support.StringTable
import app.support.applyNavBarColor
import app.support.newFragmentHelper

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sa.com.brasafen.databinding.BottomSheetCancelTicketBinding
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyViewModel

class NotSatisfiedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so that call order must hold.
     */
    private var binding by newFragmentHelper<BottomSheetCancelTicketBinding>()

    val args: NotSatisfiedBottomSheetDialogFragmentArgs by navArgs()

    override fun getTheme(): Int = AppModeConstants.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The Material container is looked up only once the dialog is shown, because its content
        // view is not yet set while the dialog is being created.
        bottomSheetDialog.setOnShowListener { di ->
            setupBottomSheet(di)
        }
        applyNavBarColor(bottomSheetDialog, ColorIds.navigationBarColor)
        // Back presses and outside touches no longer dismiss the sheet; in this file only
        // sendActionResult closes it.
        isCancelable = false
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCancelTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle instead of window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModel = viewModel<TicketSurveyViewModel>()

                NotSatisfiedBottomSheetContent(
                    selectedNoteValue = viewModel.noteValue,
                    onNoteChange = viewModel::onNoteChange,
                    onClose = { sendActionResult(DefaultConstants.RESET_LONG) },
                    onFillSurveyLater = {
                        viewModel.submitSurvey {
                            // Runs only when submitSurvey invokes its callback, so if the submit
                            // never completes the sheet stays open.
                            sendActionResult(DefaultConstants.RESET_LONG)
                        }
                    }
                )
            }
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val sheet = dialogInterface as BottomSheetDialog
        // If the container id is not found, the let block is skipped and the sheet keeps its
        // default behavior.
        val bottomSheet = sheet.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            // Clears the container's own background so only the inflated layout's background is
            // visible.
            it.setBackgroundColor(Color.TRANSPARENT)

            val behavior = BottomSheetBehavior.from(it)
            // Opens fully expanded. With a zero peek height and dragging disabled, the user cannot
            // pull the sheet down to a collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.isDraggable = false

            behavior.addBottomSheetCallback(
                NotSatisfiedSheetCallback(this)
            )
        }
    }

    fun sendActionResult(value: Int) {
        // The listener must be registered under the same request key from StringTable to receive
        // the value stored under the bundle key.
        dismiss()
        val bundle = Bundle()
        bundle.putInt(StringTable.get(24658), value)
        setFragmentResult(
            StringTable.get(24659),
            bundle
        )
    }
}
