/*
 * Binds a selected-contact row. It takes the contact's first phone number and uses it to ask
 * ContactsRepository for an avatar and a display name. The remove button is wired to the adapter's
 * onClick with the contact.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.AdapterGiftSelectedContactItemBinding

class ContactViewHolder5(
    private val listener: SelectedContactAdapter,
    private val binding: AdapterGiftSelectedContactItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LocalContact) {
        // An empty phone list and a null first number both fall back to the same StringTable
        // value, so phoneNumber is non-null when the later !! runs.
        val phoneNumber: String?
        if (!CollectionUtils.isEmpty(item.localContactPhones)) {
            val firstPhoneNumber = item.localContactPhones[0]
            phoneNumber = firstPhoneNumber.value ?: StringTable.get(81518)
        } else {
            phoneNumber = StringTable.get(81518)
        }
        // The repository is resolved from the row's context on each bind, once for the avatar and
        // once again for the name.
        val profileImageUrl = ContactsRepository.resolve(itemView.context).getAvatarUrl(phoneNumber)
        // Without an avatar URL, a placeholder drawable is loaded instead, still cropped to a
        // circle.
        if (profileImageUrl != null) {
            binding.profileImage.loadImage(profileImageUrl, ImageShapes.CIRCLE)
        } else {
            binding.profileImage.loadImage(DrawableIds.contactPlaceholder, ImageShapes.CIRCLE)
        }
        binding.nameText.text = ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(phoneNumber!!)
        binding.removeButton.setOnClickListener(ClickListenerWrapper {
            listener.onClick.invoke(item)
        })
    }
}
