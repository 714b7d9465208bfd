package app.support

import androidx.recyclerview.widget.DiffUtil
import io.swagger.client.models.SpendingCategory

class SpendingCategoryDiffCallback : DiffUtil.ItemCallback<SpendingCategory>() {

    /**
     * Called to check whether two objects represent the same item.
     * <p>
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     *
     */
    override fun areItemsTheSame(
        oldItem: SpendingCategory,
        newItem: SpendingCategory
    ): Boolean {
        return areSameItem(oldItem, newItem)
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
        oldItem: SpendingCategory,
        newItem: SpendingCategory
    ): Boolean {
        return areSameContents(oldItem, newItem)
    }

    private fun areSameItem(
        oldItem: SpendingCategory,
        newItem: SpendingCategory
    ): Boolean {
        // Identity is the category code alone. A category whose other fields change is updated in
        // place rather than removed and re-added.
        return oldItem.code == newItem.code
    }

    private fun areSameContents(
        oldItem: SpendingCategory,
        newItem: SpendingCategory
    ): Boolean {
        // Full equality, so any field difference rebinds the row. DiffUtil only calls this after
        // the codes matched.
        return oldItem == newItem
    }
}
