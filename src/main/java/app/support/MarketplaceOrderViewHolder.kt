/*
 * Binds one marketplace transaction into a recycler row: bind fills image, texts, formatted amount
 * and localized date from a TransactionInfo, sets a click listener that reports that transaction
 * to the owning TransactionsAdapter, and aligns the texts by locale direction. setLoading toggles
 * the row's progress bar apart from bind.
 */
package app.support

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.databinding.AdapterItemMarketplaceOrderBinding

class MarketplaceOrderViewHolder(
    private val owner: TransactionsAdapter,
    private val binding: AdapterItemMarketplaceOrderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun onItemClick(owner: TransactionsAdapter, info: TransactionInfo, view: View) {
        // Delegates to the adapter's onItemClick so whoever owns the adapter decides what a tap
        // does.
        owner.onItemClick.invoke(info)
    }

    fun bind(info: TransactionInfo) {
        val image = binding.image
        val imageUrl = info.imageUrl
        image.loadImage(imageUrl, defaultImage = ColorRes.placeholder)
        binding.name.text = info.narrative
        binding.paymentType.text = info.transCodeDesc
        binding.amountText.text = CurrencyFormatter.formatCurrencyString(
            info.amount,
            true,
            binding.amountText.context
        )
        val dateText = binding.dateText
        val dateHelper = DateHelper.instance
        val transDate = info.transDate

        dateText.text = dateHelper.reformatDateLocalized(transDate)
        // The listener is replaced on every bind, so a recycled holder reports the transaction it
        // now shows, not an earlier one.
        itemView.setOnClickListener(
            ClickListenerWrapper { view -> onItemClick(owner, info, view) }
        )
        // Gravity.RIGHT and Gravity.LEFT are fixed sides, picked from the default locale
        // rather than the view's layout direction.
        if (LocaleManager.isDefaultRtl()) {
            binding.name.gravity = Gravity.RIGHT
            binding.paymentType.gravity = Gravity.RIGHT
        } else {
            binding.name.gravity = Gravity.LEFT
            binding.paymentType.gravity = Gravity.LEFT
        }
    }

    fun setLoading(loading: Boolean) {
        // A hidden bar is GONE, so it takes no space.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
