package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.ProfileAvatarEmojiItemBinding

/**
 * The avatar emojis of the emoji sheet (one EmojiAvatarViewHolder each); the code of a tapped
 * emoji goes to onItemSelected.
 */
class EmojiOptionsAdapter(private val onItemSelected: (String) -> Unit) :
    ListAdapter<EmojiOption, EmojiAvatarViewHolder>(DeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiAvatarViewHolder =
        EmojiAvatarViewHolder(this, ProfileAvatarEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EmojiAvatarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun onItemClick(code: String) {
        onItemSelected(code)
    }
}
