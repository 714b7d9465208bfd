/*
 * Shows a fixed list of CollectEidyaDtoResponse items in holders that all share one click
 * listener. One flag, set through setHighlightLast, decides whether the last row shows its
 * progress indicator. Every other row has progress hidden each time it is bound.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.CollectEidyaDtoResponse
import sa.com.brasafen.databinding.AdapterReceivedEidyaItemBinding

class ReceivedEidyaAdapter(
    private val items: List<CollectEidyaDtoResponse>,
    private val itemClickListener: EidyaItemClickListener,
) : RecyclerView.Adapter<CollectEidyaViewHolder>() {
    private var highlightLast: Boolean = false

    fun setHighlightLast(value: Boolean) {
        highlightLast = value
        // Only the last position is rebound, because the flag affects no other row.
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CollectEidyaViewHolder {
        val binding = AdapterReceivedEidyaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectEidyaViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: CollectEidyaViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
        // For example, with 3 items and the flag set, only position 2 shows progress. With the
        // flag cleared, no row does.
        val showProgress = highlightLast && position == items.size - 1
        holder.setProgressVisible(showProgress)
    }

    override fun getItemCount(): Int = items.size
}
