/*
 * Shows TransactionInfo rows and, while loadingVisible is set, one loading row after them at
 * position transactions.size. Each transaction row gets a formatted amount, the contact name or
 * narrative, the transaction code description and a status text. bindStatus sets the status text
 * first. bindAmountColor then resets the status view and recolours it from the transaction status
 * and the parsed amount. setLoadingVisible is the way to show or hide the loading row, so the list
 * receives insert and remove notifications.
 */
package app.support

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.TransactionInfo
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.ui.view.LoadingViewHolder

/**
 * Shows a list of transactions, with an optional loading row at the end.
 */
class TransactionListAdapter2(
    private val transactions: List<TransactionInfo>,
    private val listener: TransactionClickListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Decides whether getItemCount includes the loading row; changed only through
     * setLoadingVisible so that the matching notification is sent.
     */
    private var loadingVisible = false

    override fun getItemCount(): Int {
        return if (loadingVisible) {
            transactions.size + 1
        } else {
            transactions.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0 is the loading row after the last transaction
        return when (position) {
            // Position transactions.size is requested only while the loading row is counted; every
            // earlier position is a transaction.
            transactions.size -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Loading rows have nothing to bind.
        if (holder !is TransactionViewHolder3) return
        val transactionInfo = transactions[position]
        // A transaction without an image URL shows the placeholder drawable directly, as a circle.
        if (transactionInfo.imageUrl != null) {
            holder.icon.loadImage(
                transactionInfo.imageUrl,
                ImageShapes.CIRCLE,
                DrawableRes.transactionPlaceholder
            )
        } else {
            holder.icon.loadImage(
                DrawableRes.transactionPlaceholder,
                ImageShapes.CIRCLE
            )
        }

        val context = holder.itemView.context
        // The narrative is passed to the contacts lookup; when no display name comes back, the
        // narrative itself is shown.
        val txnName = ContactsRepository.resolve(context).getDisplayName(transactionInfo.narrative)
        holder.subtitle.text =
            if (TextUtils.isEmpty(txnName)) transactionInfo.narrative else txnName
        // The title view holds the formatted amount, while the amount view holds the transaction
        // code description.
        holder.title.text = CurrencyFormatter.formatCurrencyStringWithFlag(transactionInfo.amount, true, holder.title.context, true)
        holder.amount.text = transactionInfo.transCodeDesc
        // Aligns both text views to the absolute side that matches the default locale's direction.
        if (LocaleManager.isDefaultRtl()) {
            holder.amount.gravity = Gravity.RIGHT
            holder.subtitle.gravity = Gravity.RIGHT
        } else {
            holder.amount.gravity = Gravity.LEFT
            holder.subtitle.gravity = Gravity.LEFT
        }
        // Parses with English digits into BigDecimal, so no precision is lost. If the amount
        // cannot be parsed, colours are set as for a zero amount.
        val decimalFormat = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        decimalFormat.isParseBigDecimal = true
        // bindStatus runs first to set the text; bindAmountColor then changes only the icon and
        // colours, so the text is kept.
        bindStatus(transactionInfo, holder)
        try {
            // With English symbols, "1,250.50" parses to 1250.50 and gets the positive colour,
            // while "-20" or "0" gets the negative colour.
            val amount = decimalFormat.parseObject(transactionInfo.amount) as BigDecimal
            bindAmountColor(transactionInfo, holder, amount)
        } catch (e: ParseException) {
            bindAmountColor(transactionInfo, holder, BigDecimal.ZERO)
        }
    }

    private fun bindStatus(
        transactionInfo: TransactionInfo,
        f: TransactionViewHolder3
    ) {
        // When transStatus equals this StringTable entry, the status shows the description through
        // trimOrDefault with a default status string. Otherwise it shows transDate reformatted.
        if (transactionInfo.transStatus == StringTable.decode(75276)) {
            f.status.text =
                trimOrDefault(
                    transactionInfo.transStatusDesc,
                    f.status.context.getString(StringRes.defaultTransStatus)
                )
        } else {
            f.status.text =
                DateHelper.reformatDateEnglishDefault(transactionInfo.transDate)
        }
    }

    private fun bindAmountColor(
        transactionInfo: TransactionInfo,
        f: TransactionViewHolder3,
        amount: BigDecimal
    ) {
        // Resets the icon and the default colours first, because a recycled view may still carry
        // the previous row's highlight.
        f.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        f.status.setTextColor(f.defaultStatusColors)
        // A matching status takes priority over the amount sign: the status and the title share
        // the highlight colour, and the status gets a right-hand icon.
        if (transactionInfo.transStatus == StringTable.decode(75275)) {
            f.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.statusIcon, 0)
            val color = ColorResolver.getThemeColor(f.title.context, ColorRes3.statusHighlight)
            f.status.setTextColor(color)
            f.title.setTextColor(color)
        } else if (amount.toDouble() > 0.0) {
            f.title.setTextColor(ContextCompat.getColor(f.title.context, ColorRes.positiveAmount))
        } else {
            f.title.setTextColor(
                ContextCompat.getColor(
                    f.title.context,
                    ColorRes3.negativeAmount
                )
            )
        }
    }

    fun setLoadingVisible(loadingVisible: Boolean) {
        try {
            // Notifies only on a real change, so repeated calls with the same value never insert
            // or remove the row twice. Index transactions.size is the row after the last
            // transaction.
            if (this.loadingVisible != loadingVisible) {
                this.loadingVisible = loadingVisible

                if (this.loadingVisible) {
                    notifyItemInserted(transactions.size)
                } else {
                    notifyItemRemoved(transactions.size)
                }
            }
        } catch (e: Exception) { }

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 gets the loading layout; any other type gets a transaction row wired to the
        // listener.
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutIds.loadingItem, viewGroup, false)
                LoadingViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutIds.transactionItem, viewGroup, false)
                TransactionViewHolder3(
                    view,
                    listener
                )
            }
        }
    }
}
