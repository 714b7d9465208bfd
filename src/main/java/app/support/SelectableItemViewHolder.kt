/*
 * Holds the views of one selectable service line row and wires its clicks back to the owning
 * adapter. A row tap reports a position to the adapter's amountSelectionListener. The remove
 * button, or the link that forwards to it, stores the selected position on the adapter and posts
 * the parsed amount on the default EventBus.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import sa.com.brasafen.ui.view.StcTextView

class SelectableItemViewHolder(val adapter: SelectableServiceLineAdapter, view: View) :
    RecyclerView.ViewHolder(view) {

    val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    val icon: ImageView = view.findViewById(R.id.thumbnailImageView)
    val titleView: TextView = view.findViewById(R.id.titleTextView)
    val subtitleView: TextView = view.findViewById(R.id.serviceIdTextView)
    val valueView: TextView = view.findViewById(R.id.amountTextView)
    val actionView: StcTextView = view.findViewById(R.id.removeButton)
    val linkView: TextView = view.findViewById(R.id.useTextView)

    init {
        view.setBackgroundColor(
            ColorResolver.instance.getColor(
                view.context,
                ColorRes3.ad
            )
        )
        // The link has no handler of its own: performClick runs the remove listener, so both views
        // take the same path.
        linkView.setOnClickListener {
            actionView.performClick()
        }
        actionView.setOnClickListener(ClickListenerWrapper { onRemoveClick(adapter, this@SelectableItemViewHolder) })

        view.setOnClickListener {
            notifyItemClicked(adapter, this@SelectableItemViewHolder)
        }
    }

    private fun onRemoveClick(phone: SelectableServiceLineAdapter, it: SelectableItemViewHolder) {
        // Adapter positions are shifted down by one, so position 3 is stored as 2; an unbound
        // holder's NO_POSITION of -1 would give -2.
        phone.selectedPosition = it.adapterPosition - 1
        // The amount is parsed from the remove button's current text, so that text must hold a
        // value CurrencyFormatter can read.
        EventBus.getDefault().post(
            RangeValue(
                CurrencyFormatter.parseAmount(
                    it.actionView.text.toString()
                ),
                6,
                2
            )
        )
    }

    private fun notifyItemClicked(phone: SelectableServiceLineAdapter, it: SelectableItemViewHolder) {
        // Uses the same one-less position as the remove path, so both handlers agree on the index.
        phone.amountSelectionListener.onItemClicked(it.adapterPosition - 1)
    }


}
