/*
 * Shows the SADAD biller name and number of the customer's preferred account and lets the user
 * copy its share text. onViewCreated sets the title and icon, then observes the host activity's
 * accounts, and each emission refills the texts and rebinds the copy button. The info menu item
 * opens the info destination and other items fall through to the base handler.
 */
package sa.com.brasafen.ui.addmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.support.AccountHelper
import app.support.getHostActivity
import app.support.ClipboardHelper
import app.support.ColorRes
import app.support.ErrorCodes
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.SadadTransferInfoDirections
import app.support.StringRes
import app.support.ViewIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSadadTransferInfoBinding

class SadadTransferInfoFragment : StcBaseFragment() {

    private var binding: FragmentSadadTransferInfoBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragment_sadad_transfer_info

    override fun getMenuResourceId(): Int? = ErrorCodes.info_menu

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSadadTransferInfoBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        if (menuItem.itemId == ViewIds.action_info) {
            val directions = SadadTransferInfoDirections.actionShowInfo()
            navController.navigate(directions)
        } else super.onMenuItemClicked(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.sadad_title)
        showNavigationIcon(true, NavIcon.DOWN)
        loadAccounts()
    }

    private fun loadAccounts() {
        getHostActivity().accountsLiveData
            .observe(viewLifecycleOwner) { accounts ->
                val accountDetail = AccountHelper.findPreferredAccount(accounts)?.accountDetail
                binding.sadadNameText.text = accountDetail?.sadadBillerName
                binding.sadadNumberValue.text = accountDetail?.sadadNumber
                // The listener is set again on each emission, so a click copies the share text of
                // the latest account detail.
                binding.sadadCopyButton.setOnClickListener {
                    copyWithTextViewStyleChanges(it as TextView, accountDetail?.sadadShareText)
                }
            }
    }

    // Shows the copied state on the button for a moment, then restores the copy label.
    private fun copyWithTextViewStyleChanges(textView: TextView, text: String?) {
        textView.setText(StringRes.copied)
        textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.copied_text_color))
        // With a null handler the label and color are never restored, yet the copy below still
        // runs. Each click posts its own reset, so for two clicks 1000 ms apart the label returns
        // 3500 ms after the first one.
        mainWeakHandler?.postDelayed({
            textView.setText(StringRes.copy)
            textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.copy_text_color))
        }, 3500)
        ClipboardHelper.copyToClipboard(textView.context, text)
    }

}
