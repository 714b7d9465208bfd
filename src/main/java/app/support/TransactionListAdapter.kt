/*
 * Shows top-up cards as text rows. Each card's numeric label becomes a formatted amount with a
 * currency-style suffix. The checked flag chooses between two backgrounds, and an optional tag
 * controls the divider and value text. A tap forwards the bound card to the listener supplied at
 * construction.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TransactionListAdapter(
    private val items: List<TopupCard>,
    private val listener: TopupCardClickListener
) : RecyclerView.Adapter<TextItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.e, parent, false)
        return TextItemViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
        val item = items[position]
        val context = holder.actionView.context
        val label = item.label
        holder.titleView.text = AmountFormatter.format(label.toDouble(), context.getString(StringRes.Hb))

        if (item.checked) {
            holder.actionView.background = holder.actionView.context.getDrawable(DrawableRes.md)
        } else {
            holder.actionView.background = holder.actionView.context.getDrawable(DrawableRes.hk)
        }

        holder.subtitleView.text = context.getString(StringRes.oj, item.description)
        // Both branches set the divider and text, so a recycled holder never keeps the previous
        // card's tag.
        if (item.tag != null) {
            holder.divider.visibility = View.VISIBLE
            holder.valueView.text = item.tag
        } else {
            holder.divider.visibility = View.GONE
            holder.valueView.text = null
        }
        // The listener is replaced on every bind so a tap reports the card now shown, not one
        // bound earlier to this holder.
        holder.actionView.setOnClickListener(ClickListenerWrapper { listener.onClicked(item) })
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
