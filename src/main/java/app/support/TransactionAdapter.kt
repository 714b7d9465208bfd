/*
 * Feeds a RecyclerView with one row per transaction plus an optional trailing loading row. While
 * loading is on, the count grows by one and the position equal to items.size reports the LOADING
 * type. onCreateViewHolder then inflates a loading holder for that position, and onBindViewHolder
 * skips it. Transaction rows show an image or a placeholder, a contact-resolved title, a formatted
 * amount, the status and a localized date, with alignment following the locale's text direction.
 */
package app.support

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TransactionInfo
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.ui.view.LoadingViewHolder

class TransactionAdapter(private val items: List<TransactionInfo>,private val callback: TransactionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading: Boolean = false
    /**
     * The adapter is notified only when the flag actually changes; the loading row always sits at
     * index items.size, so with 5 items it is inserted or removed at position 5.
     */
    fun setLoading(loading: Boolean) {
        if (this.loading != loading) {
            this.loading = loading
            if (loading) {
                notifyItemInserted(items.size)
            } else {
                notifyItemRemoved(items.size)
            }
        }
    }

    override fun getItemCount() = if (loading) items.size + 1 else items.size

    /**
     * Position items.size is reached only while the loading row is counted; every other position
     * is a transaction.
     */
    override fun getItemViewType(position: Int) = when (position) {
        items.size -> Type.LOADING
        else -> Type.ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so binding stops here for any holder that is not a
        // transaction holder.
        if (holder !is TransactionViewHolder4) {
            return
        }

        with(holder) {
            val item = items[position]
            // Rows with no image URL fall back to the transaction placeholder drawable, still
            // shown in a circle.
            if (item.getImageUrl() != null) {
                val imageUrl = item.getImageUrl()!!
                iconView.loadImage(imageUrl, ImageShapes.CIRCLE,null,40, 40)
            } else {
                iconView.loadImage(DrawableIds.transactionPlaceholder, ImageShapes.CIRCLE)
            }
            // Looks up a contact display name for the narrative; when the name is empty, the raw
            // narrative is shown instead.
            val title = ContactsRepository.resolve(itemView.context).getDisplayName(item.getNarrative())
            titleView.text = if (TextUtils.isEmpty(title)) item.getNarrative() else title
            // The pattern comes from the string table, and the formatted amount and the currency
            // label fill its arguments.
            subtitleView.text = String.format(StringTable.decode(42854), CurrencyFormatter.formatCurrencySymbol(item.getAmount()), itemView.context.getString(
                StringRes.currencyLabel))
            statusView.text = item.getTransCodeDesc()
            dateView.text = DateHelper.instance.reformatDateLocalized(item.getTransDate())
            // Status and title are aligned to the reading direction of the default locale.
            if (LocaleManager.isDefaultRtl()) {
                statusView.gravity = Gravity.RIGHT
                titleView.gravity = Gravity.RIGHT
            } else {
                statusView.gravity = Gravity.LEFT
                titleView.gravity = Gravity.LEFT
            }
       }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING -> LoadingViewHolder(LayoutInflater.from(group.context).inflate(LayoutIds.itemLoading, group, false))
            else -> TransactionViewHolder4(LayoutInflater.from(group.context).inflate(LayoutIds.itemTransaction, group, false),callback)

        }
    }

    private object Type {
        const val ITEM = 1
        const val LOADING = 0
    }

    companion object
}
