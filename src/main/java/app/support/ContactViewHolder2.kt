/*
 * Shows one LocalContact in a selectable list and adds it to or removes it from the adapter's
 * shared selection list. bind must run first, because it stores the contact and its first phone
 * number, and toggleSelection reads both. Taps on the row and on the checkbox both call
 * toggleSelection, which edits adapter.contactsSnapshot in place.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactViewHolder2(
    private val adapter: GiftTransferContactsAdapter,
    itemView: View,
    private val listener: ContactRemoveListener
) : RecyclerView.ViewHolder(itemView) {

    private var contact: LocalContact? = null

    private val avatar: ImageView = itemView.findViewById(R.id.avatar)
    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val phoneView: TextView = itemView.findViewById(R.id.phone)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)

    private var phoneNumber: String? = null

    init {
        itemView.setOnClickListener(ClickListenerWrapper { toggleSelection() })
    }

    /**
     * If there is a phone number, a contact already in the list is removed and unchecked, and any
     * other contact is added and checked. The listener then gets the updated list. Without a phone
     * number, the contact is only unchecked and removed, and the listener is not called.
     */
    private fun toggleSelection() {
        contact?.let {
            val list = adapter.contactsSnapshot

            if (phoneNumber.isNullOrEmpty()) {
                checkBox.isChecked = false
                list.remove(it)
            } else {
                if (list.contains(it)) {
                    checkBox.isChecked = false
                    list.remove(it)
                } else {
                    checkBox.isChecked = true
                    list.add(it)
                }

                listener.onSelectedListChanged(adapter.contactsSnapshot)
            }
        }
    }

    fun bind(contact: LocalContact) {
        this.contact = contact

        val localContactPhones = contact.localContactPhones
        // Only the first phone entry is used. A null or empty list falls back to the aHf.a(25853)
        // string.
        phoneNumber =
            if (localContactPhones.isNullOrEmpty()) aHf.a(25853)
            else localContactPhones[0].value

        avatar.loadImage(
            url = ContactsRepository.resolve(itemView.context).getAvatarUrl(phoneNumber) ?: aHf.a(25853),
            imageShape = ImageShapes.CIRCLE
        )
        nameView.text = ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(phoneNumber.orEmpty())
        phoneView.text = phoneNumber

        // The checked state comes from list membership, so a recycled holder shows this contact's
        // selection and not the previous row's.
        checkBox.isChecked = adapter.contactsSnapshot.contains(contact)
        checkBox.setOnClickListener(ClickListenerWrapper { toggleSelection() })
    }
}
