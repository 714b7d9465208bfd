/*
 * Shows a list of spinning-game amount chips, and the click lambda onChipsItemClicked is kept on
 * the adapter for view holders to call. New lists are diffed by the companion callback;
 * onCreateViewHolder inflates one binding per holder and onBindViewHolder hands each
 * SpinningAmountItem to the holder's bind.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.SpinningGameAmountItemBinding

/*
* Adapter of amount chips in the spinning game
* */
class AmountChipsAdapter(val onChipsItemClicked: (SpinningAmountItem) -> Unit) :
    ListAdapter<SpinningAmountItem, SpinningGameAmountViewHolder>(
        Companion
    ) {

    // Diff util to update items
    companion object : DiffUtil.ItemCallback<SpinningAmountItem>() {

        const val VIEW_TYPE = 0

        // Item Same or Not
        override fun areItemsTheSame(
            oldItem: SpinningAmountItem, newItem: SpinningAmountItem
        ): Boolean {
            // Identity includes isSelected, so a chip whose selection flips counts as a different
            // item, for example "50" selected versus "50" unselected, rather than the same item
            // with changed contents.
            return oldItem.amountText == newItem.amountText && oldItem.isSelected == newItem.isSelected
        }

        override fun areContentsTheSame(
            oldItem: SpinningAmountItem, newItem: SpinningAmountItem
        ): Boolean {
            // Only reached for items already matched by areItemsTheSame, so the same amountText
            // always means no rebind.
            return oldItem.amountText == newItem.amountText
        }
    }

    // Creating View Holder
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SpinningGameAmountViewHolder {
        // The holder gets this adapter so it can reach onChipsItemClicked; attachToRoot is false
        // because RecyclerView attaches the view itself.
        return SpinningGameAmountViewHolder(
            this,
            SpinningGameAmountItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: SpinningGameAmountViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList, so position follows the latest
        // diffed list.
        val item = getItem(position)
        holder.bind(item)
    }
}
