/*
 * Binds one help entry's title, description, image and click action into a recycled
 * HelpItemBinding. Clicks are forwarded to the adapter's onItemClick with the entry's helpType.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.HelpItemBinding

class HelpItemViewHolder(
    private val onItemClick: HelpItemListAdapter,
    private val binding: HelpItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: HelpPageState, lastItem: Boolean): HelpItemBinding {
        val listener = onItemClick
        // pageIndex and pageSize are string resource ids.
        binding.title.setText(item.pageIndex)
        binding.description.setText(item.pageSize)
        // pageCount is passed to setImageResource, so it must be a drawable resource id.
        binding.imageView.setImageResource(item.pageCount)

        binding.contentContainer.setOnClickListener {
            listener.onItemClick.invoke(item.helpType)
        }

        // Both branches set the divider because a recycled holder keeps its previous visibility;
        // only a row bound with lastItem true shows it.
        if (lastItem) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }

        return binding
    }
}
