/*
 * Tells DiffUtil how to compare help pages: items match when they are equal, and contents match
 * when their pageIndex values are the same.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2 : DiffUtil.ItemCallback<HelpPageState>() {

    override fun areItemsTheSame(oldItem: HelpPageState, newItem: HelpPageState): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HelpPageState, newItem: HelpPageState): Boolean {
        return oldItem.pageIndex == newItem.pageIndex
    }
}
