/*
 * Binds a fixed list of card delivery cities to selector rows. Each holder is built with this
 * adapter, which exposes getItem and the onSelect callback.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BrasafenCardDeliveryCity
import sa.com.brasafen.databinding.AdapterCommonSelectorItemBinding

internal class CardDeliveryCityAdapter(
    private val items: List<BrasafenCardDeliveryCity>,
    val onSelect: (BrasafenCardDeliveryCity) -> Unit,
) : RecyclerView.Adapter<CityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(
            this,
            AdapterCommonSelectorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getItem(position: Int): BrasafenCardDeliveryCity = items[position]

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
