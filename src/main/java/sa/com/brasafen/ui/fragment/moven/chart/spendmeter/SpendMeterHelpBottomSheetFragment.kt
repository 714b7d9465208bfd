/*
 * Shows the spend meter help as a bottom sheet that closes when its OK button is tapped.
 * onCreateDialog registers a show listener that makes the sheet's container transparent, so only
 * the inflated layout's own background shows. The binding exists from onCreateView to
 * onDestroyView, and setUpViews runs in onViewCreated once it is set.
 */
package sa.com.brasafen.ui.fragment.moven.chart.spendmeter

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sa.com.brasafen.databinding.FragmentSpendMeterHelpBinding

class SpendMeterHelpBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSpendMeterHelpBinding? = null
    private val binding get() = _binding!!

    private fun setUpViews() {
        binding.okButton.setOnClickListener {
            // Dismisses even after the fragment's state has been saved, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
    }

    companion object {

        fun newInstance(): SpendMeterHelpBottomSheetFragment {
            return SpendMeterHelpBottomSheetFragment()
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The container is found by the Material library's bottom sheet id and exists only once
        // the dialog is shown; if it is not found, the background is left unchanged.
        val rootView =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        rootView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown, after the sheet's views exist.
        bottomSheetDialog.setOnShowListener { setupBottomSheet(it) }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSpendMeterHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the binding to null here makes any use of binding after the view is gone fail at
        // once with a NullPointerException.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }
}
