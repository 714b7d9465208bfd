/*
 * Shows a bottom-sheet dialog for a QR game level-up, filled from its fragment arguments. onCreate
 * reads a ConfigDto and a prize string from the arguments. onViewCreated writes config texts and
 * the prize into the inflated binding and makes the done button dismiss the sheet. onCreateDialog
 * adds a show listener that clears the sheet container's background. onCreate must run before
 * populateConfig, because prize is lateinit.
 */
package sa.com.brasafen.ui.scanme.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.aHf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.ConfigDto
import io.swagger.client.model.getStringConfig
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.SheetQrGameLevelUpSuccessBinding
import app.support.FragmentFactory
import app.support.StringRes
import app.support.setClickHandler

class QrGameLevelUpSuccessSheet : StcBaseDialogFragment() {

    private var binding: SheetQrGameLevelUpSuccessBinding by FragmentFactory.newFragmentHelper(this)

    private var configDto: ConfigDto? = null
    /**
     * Always assigned in onCreate, because both reads there end in a default, so populateConfig
     * never finds it uninitialised.
     */
    private lateinit var prize: String

    private fun populateConfig() = binding?.apply {
        tvTitle.text = configDto?.getStringConfig(aHf.a(22778))
        tvDescription.text = configDto?.getStringConfig(aHf.a(22779))
        tvPrizeAmount.text = prize
        // Only the button has a fallback: with no config or no value it shows the done string
        // resource, while the title and description just get null text.
        btnDone.text = configDto?.getStringConfig(aHf.a(22781)) ?: getString(StringRes.done)
    }

    private fun setClickListeners() = binding?.apply {
        btnDone.setClickHandler { this@QrGameLevelUpSuccessSheet.dismiss() }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        // Clears the container's background so only the inflated layout's own background shows.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configDto = arguments?.getParcelable(aHf.a(22787))
        // The same default covers both an absent entry and null arguments.
        prize = arguments?.getString(aHf.a(22789), aHf.a(22788)) ?: aHf.a(22788)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Runs on each show, once the dialog's views exist and findViewById can reach the
            // container.
            setOnShowListener { setupBottomSheet(it!!) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetQrGameLevelUpSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateConfig()
        setClickListeners()
    }

    companion object
}
