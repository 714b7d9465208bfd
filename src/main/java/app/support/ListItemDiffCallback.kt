/*
 * Compares OptionState rows by key to decide if two rows are the same item, and by name alone to
 * decide if content changed, so changes to other fields do not trigger a rebind.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<OptionState>() {
    override fun areItemsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: OptionState, newItem: OptionState): Boolean {
        return oldItem.name == newItem.name
    }
}
