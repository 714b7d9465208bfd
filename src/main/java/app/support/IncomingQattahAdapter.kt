/*
 * RecyclerView adapter over a fixed list of incoming qattah items, with each row bound by
 * IncomingQattahViewHolder and given the listener for clicks. A flag toggled through
 * setShowLastItemHint shows a loading indicator on the last row only.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.IncomingQattah
import sa.com.brasafen.databinding.AdapterIncomingQattahItemBinding

internal class IncomingQattahAdapter(
    private val items: List<IncomingQattah>,
    private val listener: IncomingQattahListener
) : RecyclerView.Adapter<IncomingQattahViewHolder>() {

    private var showLastItemHint = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomingQattahViewHolder {
        val binding = AdapterIncomingQattahItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IncomingQattahViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: IncomingQattahViewHolder, position: Int) {
        holder.bind(items[position])
        // This is set on every bind, so a recycled holder that showed the indicator for the last
        // row has it hidden again at other positions.
        holder.setLoading(showLastItemHint && position == items.size - 1)
    }

    fun setShowLastItemHint(show: Boolean) {
        showLastItemHint = show
        // Only the last row depends on the flag, so only that position is redrawn.
        notifyItemChanged(items.size - 1)
    }

    override fun getItemCount() = items.size
}
