/*
 * Binds one virtual bank account to a card in a RecyclerView list: logo, bank name, then a freshly
 * rebuilt stack of rows for the holder name, IBAN and BBAN. The IBAN and BBAN rows each carry a
 * copy icon with two callbacks, and each callback copies a share text from the account to the
 * clipboard and then shows a short message. The adapter's item count decides the card's bottom
 * margin, so only the last card gets extra space below it.
 */
package app.support

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.VirtualAccount
import sa.com.brasafen.databinding.AdapterBankInformationItemBinding

/**
 * ViewHolder for a bank account card.
 */
class BankInfoViewHolder(
    private val adapter: BankInfoAdapter,
    private val binding: AdapterBankInformationItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The logo background colour and the outline card background do not depend on the item, so
     * they are set once when the holder is created rather than on every bind.
     */
    init {
        binding.bankLogoImage.setBackgroundColor(
            ColorResolver.instance.getColor(binding.bankLogoImage.context, ColorIds.logoBackground),
        )
        itemView.background = ThemeDrawables.createOutlineBackground()
    }

    /**
     * @param position Position of this item in the adapter
     */
    fun bind(
        virtualAccount: VirtualAccount,
        position: Int,
    ) {
        binding.bankLogoImage.loadImage(
            url = virtualAccount.bank.icon,
            width = ThemeUtils.dpToPx(binding.bankLogoImage.context, 80F),
            height = ThemeUtils.dpToPx(binding.bankLogoImage.context, 80F),
        )
        binding.bankNameText.text = virtualAccount.bank.name

        // Clear and rebuild container
        binding.bankInfoContainerLayout.removeAllViews()
        // The rows below are added as new child views on every call, so without the removeAllViews
        // above, a recycled card would keep the previous account's rows and grow with each bind.
        val ctx = binding.bankInfoContainerLayout.context

        // Account holder name info row
        InfoRowBuilder.addInfoRowRes(
            ctx,
            binding.bankInfoContainerLayout,
            R.string.label_account_holder_name,
            SessionManager.getInstance().getDisplayName(),
            2,
        )

        // IBAN info row with copy button
        InfoRowBuilder.addButtonEndItem(
            ctx,
            binding.bankInfoContainerLayout,
            R.string.label_iban,
            virtualAccount.ibanNumber,
            R.drawable.ic_copy,
            true,
            2,
            { shareIban(ctx, virtualAccount, it) },
            { shareIbanAlt(ctx, virtualAccount, it) },
        )

        // BBAN info row with copy button
        InfoRowBuilder.addButtonEndItem(
            ctx,
            binding.bankInfoContainerLayout,
            R.string.label_bban,
            virtualAccount.bbanNumber,
            R.drawable.ic_copy,
            false,
            2,
            { shareBbanAlt(ctx, virtualAccount, it) },
            { shareBban(ctx, virtualAccount, it) },
        )

        // Set bottom margin for last item
        val size = adapter.items.size
        (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // With 5 items, position 4 equals size - 1 and gets the 30dp margin; positions 0 to 3
            // get 0.
            if (position == size - 1) {
                bottomMargin = ThemeUtils.dpToPx(ctx, 30F)
            } else {
                // Holders are reused across positions, so a holder that once showed the last item
                // must have its margin cleared here, or a middle card would keep the extra 30dp.
                this.bottomMargin = 0
            }
        }
    }

    /**
     * The helpers take the context as an argument, so each click lambda holds only the context and
     * account it was built with. All four message helpers show the same string resource.
     */
    companion object {
        private fun showCopiedToast(context: Context) {
            AppConfig.getInstance().showMessage(context, context.getString(R.string.reference_code_copied))
        }

        private fun showCopiedToastFallback(context: Context) {
            AppConfig.getInstance().showMessage(context, context.getString(R.string.reference_code_copied))
        }

        private fun showBbanCopiedToast(context: Context) {
            AppConfig.getInstance().showMessage(context, context.getString(R.string.reference_code_copied))
        }

        private fun showIbanCopiedToast(context: Context) {
            AppConfig.getInstance().showMessage(context, context.getString(R.string.reference_code_copied))
        }

        private fun shareIban(
            context: Context,
            account: VirtualAccount,
            anchor: View,
        ) {
            // Copies ibanShareText rather than the ibanNumber shown in the row; the message comes
            // from onCopied, so it appears only when ClipboardHelper invokes that callback.
            ClipboardHelper.instance.copyToClipboard(context, account.ibanShareText, onCopied = { showCopiedToast(context) })
        }

        private fun shareBbanAlt(
            context: Context,
            account: VirtualAccount,
            anchor: View,
        ) {
            ClipboardHelper.instance.copyToClipboard(context, account.bbanShareText, onCopied = { showBbanCopiedToast(context) })
        }

        private fun shareIbanAlt(
            context: Context,
            account: VirtualAccount,
            anchor: View,
        ) {
            ClipboardHelper.instance.copyToClipboard(context, account.ibanShareText, onCopied = { showCopiedToastFallback(context) })
        }

        private fun shareBban(
            context: Context,
            account: VirtualAccount,
            anchor: View,
        ) {
            ClipboardHelper.instance.copyToClipboard(context, account.bbanShareText, onCopied = { showIbanCopiedToast(context) })
        }
    }
}
