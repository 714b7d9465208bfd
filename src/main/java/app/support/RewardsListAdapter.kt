package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Mapping rewards data for recycler view
 */
class RewardsListAdapter(private var items: List<TitledValue>) : RecyclerView.Adapter<RewardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(
            this,
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.reward_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.apply {
            bind(items[position])
            // The last row hides the action view, e.g. with 3 items position 2 is hidden. This uses
            // absoluteAdapterPosition, not the position parameter.
            getActionView().visibility = if (items.size - 1 == absoluteAdapterPosition) View.GONE else View.VISIBLE
        }
    }
}
