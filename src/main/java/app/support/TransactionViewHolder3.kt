/*
 * Holds the views of one transaction row, looked up by id. A tap anywhere on the row reports the
 * row's adapter position to the listener.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.view.StcTextView

class TransactionViewHolder3(view: View, listener: TransactionClickListener2) : RecyclerView.ViewHolder(view), View.OnClickListener {

    val subtitle: StcTextView = view.findViewById(ViewIds.subtitle)
    val title: StcTextView = view.findViewById(ViewIds.title)
    val icon: ImageView = view.findViewById(ViewIds.icon)
    val amount: TextView = view.findViewById(ViewIds.amount)
    val status: StcTextView = view.findViewById(ViewIds.status)
    /**
     * Keeps the status view's colour state list as it was when the holder was created.
     */
    val defaultStatusColors = status.textColors
    private val listener: TransactionClickListener2

    override fun onClick(view: View) {
        // adapterPosition is NO_POSITION (-1) while the row is being removed or before it is laid
        // out.
        listener.onTransactionClicked(adapterPosition)
    }

    /**
     * Runs after the property initialisers, so every view field is already set; the listener is
     * assigned before the row's click wrapper is attached.
     */
    init {
        title.setTextColor(ContextCompat.getColor(title.context, ColorIds.titleText))
        this.listener = listener
        view.setOnClickListener(ClickListenerWrapper(this))
    }
}
