package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceStoreProductListItemV2Binding

class ProductListAdapter(
    internal val onItemClick: (PlayerQuery) -> Unit
) : ListAdapter<PlayerQuery, StoreProductViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreProductViewHolder {
        val binding = MarketplaceStoreProductListItemV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreProductViewHolder(this, binding!!)
    }

    override fun onBindViewHolder(holder: StoreProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }

    companion object {
        /**
         * Both checks rely on PlayerQuery.equals. For a class without its own equals, that means
         * reference identity.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlayerQuery>() {

            /**
             * Called to check whether two objects represent the same item.
             * <p>
             * For example, if your items have unique ids, this method should check their id equality.
             * <p>
             *
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list.
             * @return True if the two items represent the same object or false if they are different.
             *
             * @see .areContentsTheSame
             */
            override fun areItemsTheSame(
                oldItem: PlayerQuery,
                newItem: PlayerQuery,
            ): Boolean {
                // Full equality is used for identity too. Any changed field makes DiffUtil treat
                // the row as removed and re-added rather than updated in place.
                return oldItem == newItem
            }

            /**
             * Called to check whether two items have the same data.
             * <p>
             * This information is used to detect if the contents of an item have changed.
             * <p>
             * This method to check equality instead of [Object.equals][Object] so that you can
             * change its behavior depending on your UI.
             * <p>
             * For example, if you are using DiffUtil with a
             * [RecyclerView.Adapter], you should make sure to return false from this method
             * if the contents of the old item differ from the contents of the new item.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list used to replace the old one.
             * @return True if the contents of the items are the same or false if they are different.
             *
             * @see .areItemsTheSame
             */
            override fun areContentsTheSame(
                oldItem: PlayerQuery,
                newItem: PlayerQuery
            ): Boolean {
                // DiffUtil only calls this after areItemsTheSame returned true. Since both use the
                // same test, this always returns true.
                return oldItem == newItem
            }

        }
    }
}
