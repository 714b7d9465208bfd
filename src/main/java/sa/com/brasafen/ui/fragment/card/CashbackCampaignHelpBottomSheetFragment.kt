/*
 * Shows a help bottom sheet with a title, a description and an OK button that dismisses it.
 * newInstance stores the two texts in the arguments bundle, and onCreate reads them back with the
 * same keys. setUpViews puts them on the view-bound layout once the view exists. The binding lives
 * only between onCreateView and onDestroyView, and the sheet's container background is made
 * transparent each time the dialog is shown.
 */
package sa.com.brasafen.ui.fragment.card

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.StringTable
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sa.com.brasafen.databinding.FragmentCashbackCampaignHelpBottomsheetBinding

class CashbackCampaignHelpBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCashbackCampaignHelpBottomsheetBinding? = null

    private val binding get() = _binding!!

    private lateinit var title: String
    private lateinit var desc: String

    companion object {

        fun newInstance(title: String, description: String): CashbackCampaignHelpBottomSheetFragment =
            CashbackCampaignHelpBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreate, or the sheet falls back to
                    // the default text.
                    putString(StringTable.decode(32223), title)
                    putString(StringTable.decode(32225), description)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // title and desc are assigned only when arguments are present, so the fragment must be
        // created with arguments, as newInstance does, before setUpViews reads them.
        arguments?.let {
            title = it.getString(StringTable.decode(32223), StringTable.decode(32224))
            desc = it.getString(StringTable.decode(32225), StringTable.decode(32224))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentCashbackCampaignHelpBottomsheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view, and binding
        // must not be read after this point.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setUpViews() {
        binding.helpTitle.text = title
        binding.helpDescription.text = desc
        binding.okButton.setOnClickListener {
            // This allows dismissal even after the fragment's state is saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Makes the background of the bottom sheet container transparent.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

}
