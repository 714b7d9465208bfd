/*
 * Lets DiffUtil match emoji options by their text, and counts them unchanged only when the whole
 * value is equal.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil

class DeviceDiffCallback : DiffUtil.ItemCallback<EmojiOption>() {

    override fun areItemsTheSame(oldItem: EmojiOption, newItem: EmojiOption): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: EmojiOption, newItem: EmojiOption): Boolean {
        return oldItem == newItem
    }
}
