/*
 * Binds one emoji option into a list row: the emoji text, a highlight that follows the option's
 * visible flag, and a tap that highlights the row at once and then passes the option's text to the
 * adapter.
 */
package app.support

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.ProfileAvatarEmojiItemBinding

class EmojiAvatarViewHolder(
    private val owner: EmojiOptionsAdapter,
    private val binding: ProfileAvatarEmojiItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: EmojiOption) {
        // Set emoji text using Unicode
        binding.textAvatar.text = if (isValidEmoji(option.text)) {
            CenteredTextView.decodeUnicodeText(option.text)
        } else {
            StringTable.decode(60738)
        }

        // Set background drawable to selected
        if (option.visible) {
            applySelectedBackground()
        } else {
            // Cleared explicitly so a recycled holder drops a previous row's highlight.
            binding.textAvatar.background = null
        }


        binding.root.setOnClickListener {
            applySelectedBackground()
            owner.onItemClick(option.text)
        }
    }

    private fun applySelectedBackground() {
        binding.textAvatar.background = ContextCompat.getDrawable(
            binding.textAvatar.context,
            DrawableRes.avatarSelectedBackground
        )
    }

    /**
     * True only when the text is not blank and the part after its first two characters parses as
     * hex, e.g. "0x1F600" gives 128512.
     */
    private fun isValidEmoji(text: String?): Boolean {
        if (text.isNullOrBlank()) return false
        val codePoint = text.substring(2).toIntOrNull(16)
        return codePoint != null
    }
}
