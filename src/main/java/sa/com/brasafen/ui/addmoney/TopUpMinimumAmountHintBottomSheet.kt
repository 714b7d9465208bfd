/*
 * Shows a bottom sheet explaining the minimum top-up amount, which arrives as a navigation
 * argument. onViewCreated places that amount into a string resource and passes the result through
 * BoldTextUtils together with the raw amount. The button then dismisses the sheet.
 */
package sa.com.brasafen.ui.addmoney

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.BoldTextUtils
import app.support.newFragmentHelper

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Locale

import sa.com.brasafen.R
import sa.com.brasafen.databinding.TopupMinimumAmountHintBottomSheetLayoutBinding

class TopUpMinimumAmountHintBottomSheet : BottomSheetDialogFragment() {

    private var binding: TopupMinimumAmountHintBottomSheetLayoutBinding by newFragmentHelper()

    private val args: TopUpMinimumAmountHintBottomSheetArgs by navArgs()

    init {
        // With this false, back presses and outside taps do not close the sheet, so the button is
        // the only way out.
        isCancelable = false
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TopupMinimumAmountHintBottomSheetLayoutBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val minimumAmount = args.minimumAmount
        // A null minimumAmount sets the description to null, so no hint text appears.
        binding.description.text = minimumAmount?.setFormattedHintMessage()
        binding.buttonGotIt.setOnClickListener { dismiss() }
    }

    private fun String.setFormattedHintMessage(): SpannableStringBuilder {
        val wholeContent = this.getHintMessage()
        // The raw amount is passed next to the full message, so BoldTextUtils gets that substring
        // to emphasise within it.
        return BoldTextUtils.boldSubstring(requireContext(), wholeContent, this, true)
    }

    private fun String.getHintMessage() =
        String.format(Locale.ENGLISH, getString(R.string.topup_minimum_amount_hint), this)
}
