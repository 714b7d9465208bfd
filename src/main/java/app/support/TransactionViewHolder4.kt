/*
 * Holds a transaction row's icon, title, subtitle, status and date views. A tap anywhere on the
 * row is reported to the optional callback with the row's adapter position.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

class TransactionViewHolder4(
    view: View,
    private val callback: TransactionClickListener?
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Views are looked up once, at construction, so binding code can set them without repeated
     * searches.
     */
    val iconView = view.findViewById<ImageView>(R.id.transactionIcon)
    val titleView = view.findViewById<StcTextView>(R.id.transactionTitle)
    val subtitleView = view.findViewById<StcTextView>(R.id.transactionSubtitle)
    val statusView = view.findViewById<TextView>(R.id.transactionStatus)
    val dateView = view.findViewById<StcTextView>(R.id.transactionDate)

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed before the
        // click. A null callback ignores the tap.
        callback?.onTransactionClicked(adapterPosition)
    }
}
