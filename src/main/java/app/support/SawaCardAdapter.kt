/*
 * Shows a fixed list of cards, inflating one item binding per row. Each SawaCardViewHolder
 * receives this adapter and binds its own card.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SAWACard
import sa.com.brasafen.databinding.LayoutSawaCardItemBinding

class SawaCardAdapter(
    val cards: List<SAWACard>,
    private val cardWidth: Float,
    val onCardClick: (SAWACard) -> Unit
) : RecyclerView.Adapter<SawaCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SawaCardViewHolder {
        val binding = LayoutSawaCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SawaCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SawaCardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    /**
     * cards is fixed at construction, and no method here changes it or notifies of changes.
     */
    override fun getItemCount(): Int = cards.size
}
