/*
 * Binds one selected gift contact to a row with an avatar, a name and a remove button. The
 * contact's first phone number is used to look up both the avatar URL and the displayed name
 * through ContactsRepository. Tapping remove hands the contact back to the adapter's
 * onContactClick.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterGiftSelectedContactItemBinding

class GiftContactViewHolder(
    private val listener: GiftSelectedContactsAdapter,
    private val binding: AdapterGiftSelectedContactItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LocalContact) {
        // Only the first phone entry is used. A contact with no phones falls back to a StringTable
        // text.
        val phoneNumber =
            if (!CollectionUtils.isEmpty(item.localContactPhones))
                item.localContactPhones[0].value
            else
                StringTable.decode(81493)
        // If no avatar URL is found, the local profile drawable is shown, also clipped as a
        // circle.
        ContactsRepository.resolve(itemView.context).getAvatarUrl(phoneNumber)
            ?.let {
                binding.profileImage.loadImage(
                    it,
                    ImageShapes.CIRCLE

                )
            }
            ?: binding.profileImage.loadImage(
                R.drawable.image_profile_page,
                ImageShapes.CIRCLE
            )
        binding.nameText.text =
            ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(
                phoneNumber.orEmpty()
            )
        // The click listener is replaced on every bind, so a recycled row always reports the item
        // it currently shows.
        binding.removeButton.setOnClickListener(
            ClickListenerWrapper(
               { listener.onContactClick(item) })
        )
    }
}
