/*
 * Shows a bottom sheet with a number picker whose heading and range come from the fragment
 * arguments, and hands the chosen number as text to onNumberPicked before closing. onCreateDialog
 * attaches a show listener, so the styling in setupBottomSheet runs only once the dialog is
 * displayed. onCreateView inflates the binding, which onViewCreated then fills from the arguments.
 * If onNumberPicked is still null when the select button is pressed, the value is dropped and the
 * sheet just closes.
 */
package sa.com.brasafen.ui.register.signup

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.DialogDismissCallback
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import app.support.setClickHandler

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sa.com.brasafen.databinding.BottomSheetNumberPickerBinding

class DateOfBirthPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private var binding: BottomSheetNumberPickerBinding by newFragmentHelper()

    /**
     * Gets the picker value as text, for example 7 arrives as "7"; while null, selections are
     * discarded.
     */
    var onNumberPicked: ((output: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Styling waits for the show event so that the sheet container can be looked up inside the
        // shown dialog.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val sheetInternal =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheetInternal.setBackgroundColor(Color.TRANSPARENT)
        val behavior = BottomSheetBehavior.from(sheetInternal)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0 the collapsed state shows nothing of the sheet, so it is either
        // fully expanded or out of view.
        behavior.setPeekHeight(0)
        behavior.addBottomSheetCallback(DialogDismissCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the heading and the picker range keep whatever the layout set; with
        // arguments, missing keys fall back to picker_default_title and a range of 1 to 12.
        arguments?.let { bundle ->
            binding.headingTitle.text =
                getString(bundle.getInt(StringTable.get(10238), StringRes.picker_default_title))

            binding.pickerView.setRange(
                first = bundle.getInt(StringTable.get(10239), 1),
                last = bundle.getInt(StringTable.get(10240), 12)
            )
        }

        binding.selectButton.text = getString(StringRes.select_button_label)
        binding.selectButton.setClickHandler {
            // The value is read at click time, and the callback runs before dismiss, while the
            // sheet is still attached.
            onNumberPicked?.invoke(binding.pickerView.getValue().toString())
            dismiss()
        }
    }

    companion object
}
