/*
 * Adapter for a fixed list of category nodes. Each created row gets its own freshly inflated
 * binding plus the shared click callback, and each bind passes the node at that position to the
 * holder.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceStoreCategoryListItemBinding

internal class StoreCategoryAdapter(
    private val items: List<CategoryNode>,
    private val callback:OnItemClickListener
) :
    RecyclerView.Adapter<StoreCategoryViewHolder>() {

    /**
     * Each call to onCreateViewHolder overwrites this field, so it only ever points at the most
     * recently inflated row. Reading it before any row has been created throws.
     */
    lateinit var binding:MarketplaceStoreCategoryListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
        binding =
            MarketplaceStoreCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StoreCategoryViewHolder(binding,callback)
    }

    override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
