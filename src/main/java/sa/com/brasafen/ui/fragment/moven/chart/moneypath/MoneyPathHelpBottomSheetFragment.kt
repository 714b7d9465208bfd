/*
 * Shows a help bottom sheet for the money-path chart that closes when its OK button is tapped.
 * `onCreateDialog` adds a show listener to the Material `BottomSheetDialog`. When the dialog
 * appears, that listener finds the dialog's `design_bottom_sheet` container and makes its
 * background transparent. The view binding is valid from `onCreateView` until `onDestroyView`.
 */
package sa.com.brasafen.ui.fragment.moven.chart.moneypath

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

import sa.com.brasafen.databinding.FragmentMoneyPathHelpBinding

class MoneyPathHelpBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentMoneyPathHelpBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).run {
            setOnShowListener {
                setupBottomSheet(it)
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoneyPathHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }

    private fun setUpViews() {
        binding.okButton.setOnClickListener {
            // This dismisses the sheet even if the host's state has already been saved, at the
            // cost of losing that transaction on restore.
            dismissAllowingStateLoss()
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }


    companion object
}
