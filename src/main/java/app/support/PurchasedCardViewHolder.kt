/*
 * Binds one voucher row: its name, its amount, its expiry date and its image, with a placeholder
 * until the image loads. Expired vouchers hide the resend action and the divider and show the
 * expired label. Tapping resend passes the item to the adapter's onItemClick. showProgress
 * switches the progress bar separately.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import sa.com.brasafen.databinding.AdapterItemMarketplaceOrderNewBinding

class PurchasedCardViewHolder(
    private val callback: OrderListAdapter,
    private val binding: AdapterItemMarketplaceOrderNewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RedeemableVoucher) {
        val context = binding.root.context
        binding.purchasedCardNameTextView.text = item.name
        binding.purchasedPriceTextView.text = item.amount.formatAmount(true, context)

        // A null expiry date is replaced by a decoded fallback before reformatting.
        binding.dateTextView.text = DateHelper.instance.reformatDateTime(
            item.expireDate ?: StringTable.decode(37364))

        Glide.with(context).load(item.imageUrl).placeholder(DrawableRes.voucher_placeholder).into(binding.purchaseImageView)
        binding.txtResendSMSCode.visibility = if (item.expired) View.GONE else View.VISIBLE
        binding.actionDivider.visibility = if (item.expired) View.GONE else View.VISIBLE
        binding.txtExpired.visibility = if (item.expired) View.VISIBLE else View.GONE

        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows.
        binding.txtResendSMSCode.setOnClickListener {
            callback.onItemClick.invoke(item)
        }
    }

    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }


}
