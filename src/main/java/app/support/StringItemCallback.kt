/*
 * DiffUtil callback for string lists that judges both identity and content by plain equality, so
 * an edited string counts as a removal plus an insertion rather than a change.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

open class StringItemCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return isSameContent(oldItem, newItem)
    }

    private fun isSameItem(oldItem: String?, newItem: String?): Boolean {
        return oldItem == newItem
    }

    private fun isSameContent(oldItem: String?, newItem: String?): Boolean {
        return oldItem == newItem
    }
}
