/*
 * Binds a delivery city's name to a selector row and reports the tapped city to the adapter's
 * onSelect.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardDeliveryCity
import sa.com.brasafen.databinding.AdapterCommonSelectorItemBinding

internal class CityViewHolder(
    private val adapter: CardDeliveryCityAdapter,
    private val binding: AdapterCommonSelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(city: BrasafenCardDeliveryCity) {
        binding.text.text = city.name
        itemView.setOnClickListener { onItemClicked() }
    }

    private fun onItemClicked() {
        // The position is read at tap time rather than at bind time, so a row that has shifted
        // since binding still reports its current item; taps at NO_POSITION are dropped.
        val position = adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.onSelect(adapter.getItem(position))
    }
}
