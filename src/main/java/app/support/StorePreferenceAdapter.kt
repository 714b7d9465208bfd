/*
 * Shows ItemCategoryShared rows in a RecyclerView. Each holder receives a freshly inflated
 * binding, this adapter and the click listener, and onBindViewHolder passes it the item at its
 * position. replaceItems edits the list given to the constructor, so the caller's list changes as
 * well.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ItemCategoryShared
import kotlin.properties.Delegates
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class StorePreferenceAdapter(
    private val items: MutableList<ItemCategoryShared?>,
    private val clickListener: OnItemCategoryClickListener
) : RecyclerView.Adapter<StorePreferenceViewHolder>() {
    /**
     * Holds only the most recently inflated binding, because every onCreateViewHolder call
     * overwrites it.
     */
    lateinit var binding: MarketplaceStorePreferenceListItemBinding
    private var storedValue: Any by Delegates.notNull()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorePreferenceViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        binding = MarketplaceStorePreferenceListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StorePreferenceViewHolder(this, binding, clickListener)
    }

    override fun onBindViewHolder(holder: StorePreferenceViewHolder, position: Int) {
        holder.bind(items[position]!!)
    }

    /**
     * Replaces every row and redraws the whole list. Null entries are kept; binding one
     * throws.
     */
    fun replaceItems(newItems: List<ItemCategoryShared?>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
