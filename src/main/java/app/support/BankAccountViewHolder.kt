/*
 * Shows one virtual bank account as a list row whose detail section expands or collapses when its
 * header is tapped. The row loads the bank logo and name, then rebuilds the detail rows: the
 * session display name, plus IBAN and BBAN rows whose actions copy share text to the clipboard and
 * show a message. Expansion state lives in the adapter: selectedPosition marks the open row, and
 * pendingPosition remembers which row to refresh when the open row changes.
 */
package app.support

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.VirtualAccount
import sa.com.brasafen.databinding.AdapterBankTransferInfoItemBinding

class BankAccountViewHolder(
    val adapter: BankTransferInfoAdapter,
    itemView: AdapterBankTransferInfoItemBinding
) : RecyclerView.ViewHolder(itemView.root) {

    private val binding = itemView

    private fun copyIban(context: Context, item: VirtualAccount, listener: View) {
        // The message is shown from the clipboard helper's completion callback, not straight after
        // the copy call.
        ClipboardHelper.copyToClipboard(context, item.ibanShareText) {
            showIbanCopied(context)
        }
    }

    private fun showIbanCopied(context: Context) {
        AppConfig.getInstance().showMessage(
            context,
            context.getString(StringRes.dr)
        )
    }

    private fun copyBban(context: Context, item: VirtualAccount, listener: View) {
        ClipboardHelper.copyToClipboard(context, item.bbanShareText) {
            showBbanCopied(context)
        }
    }

    private fun showBbanCopied(context: Context) {
        AppConfig.getInstance().showMessage(
            context,
            context.getString(StringRes.dr)
        )
    }

    fun bind(item: VirtualAccount, position: Int) {
        val icon = item.bank?.icon
        if (icon != null) {
            binding.bankLogoImage.loadImage(icon,
                height = ThemeUtils.dpToPx(binding.bankLogoImage.context, 60f),
                width = ThemeUtils.dpToPx(binding.bankLogoImage.context, 60f))
        }
        binding.bankNameText.text = item.bank?.name

        // Holders are recycled, so the old detail rows are cleared first; otherwise each rebind
        // would add three more rows.
        binding.bankInfoContainerLayout.removeAllViews()

        val bankInfoContext = binding.bankInfoContainerLayout.context
        val bankInfoLayout = binding.bankInfoContainerLayout

        InfoRowBuilder.addInfoRowRes(bankInfoContext, bankInfoLayout,
            titleRes = StringRes.bL, title = SessionManager.getInstance().displayName, 3)

        InfoRowBuilder.addActionItem(bankInfoContext, bankInfoLayout,
            titleRes = StringRes.vX, descriptionRes = StringRes.Hy,
            descriptor = item.ibanNumber, false, 1, 3) { view ->
            copyIban(bankInfoContext, item, view)
        }

        InfoRowBuilder.addActionItem(bankInfoContext, bankInfoLayout,
            titleRes = StringRes.Ox, descriptionRes = StringRes.Hy,
            descriptor = item.bbanNumber, false, 1, 3) { view ->
            copyBban(bankInfoContext, item, view)
        }

        if (position == adapter.items.size - 1) {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = ThemeUtils.dpToPx(bankInfoContext, 0.0f)
        } else {
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = 0
        }

        // Only the row matching adapter.selectedPosition shows its details, and that row records
        // itself as pendingPosition so the next tap anywhere can refresh it.
        val isSelected = position == adapter.selectedPosition
        binding.bankInfoContainerLayout.visibility = if (isSelected) View.VISIBLE else View.GONE
        itemView.isActivated = isSelected
        if (isSelected) {
            adapter.pendingPosition = position
        }
        // isSelected is captured at bind time, which holds because both notified rows are rebound.
        // Example: row 2 is open (pending 2) and row 5 is tapped, so selected becomes 5 and rows 2
        // and 5 are refreshed. Row 2 collapses, and row 5 opens and sets pending to 5. Tapping row
        // 5 again sets NO_POSITION and collapses it.
        binding.bankDetails.setOnClickListener { view: View ->
            adapter.selectedPosition = if (isSelected) RecyclerView.NO_POSITION else position
            adapter.notifyItemChanged(adapter.pendingPosition)
            adapter.notifyItemChanged(position)
        }
    }
}
