/*
 * Fills one local-contact row with avatar, name, phone and a checkbox, and adds or removes the
 * contact in the owning adapter's allContacts selection. bind picks the contact's first phone,
 * loads the avatar and name through ContactsRepository, and checks the box when a selected
 * contact's first phone matches. Taps on the row or on the checkbox call toggleSelection, which
 * changes the selection and reports the whole list to the listener. bind must run before any tap,
 * since contact is lateinit.
 */
package app.support

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactViewHolder8(
  owner: LocalContactsAdapter,
  view: View,
  listener: SelectionListener,
) : RecyclerView.ViewHolder(view) {
  private val listener: SelectionListener

  public val owner: LocalContactsAdapter
  private val avatarView: ImageView
  private val checkBox: CheckBox
  private lateinit var contact: LocalContact
  private val nameView: TextView
  private val phoneView: TextView
  /**
   * Holds the first phone value, or the StringTable fallback, and drives the avatar, name, phone
   * text and matching.
   */
  private var selectedPhone: String? = null

  init {
    this.owner = owner
    this.listener = listener
    avatarView = view.findViewById(ViewIds.contactAvatar)
    nameView = view.findViewById(ViewIds.contactName)
    phoneView = view.findViewById(ViewIds.contactPhone)
    checkBox = view.findViewById(ViewIds.contactCheckBox)
    view.setOnClickListener(object : View.OnClickListener {
      public override fun onClick(v: View?) {
        toggleSelection()
      }
    })
  }

  private fun toggleSelection() {
    // With no usable phone the contact is unchecked and removed, and this path returns before the
    // listener is told.
    if (TextUtils.isEmpty(selectedPhone)) {
      checkBox.isChecked = false
      owner.allContacts.remove(contact)
      return
    }
    // contains relies on the equality of LocalContact, so a row's contact is looked up by equals.
    if (owner.allContacts.contains(contact)) {
      checkBox.isChecked = false
      owner.allContacts.remove(contact)
    } else {
      checkBox.isChecked = true
      owner.allContacts.add(contact)
    }
    listener.onSelectedListChanged(owner.allContacts)
  }

  fun bind(localContact: LocalContact) {
    this.contact = localContact
    var phones = localContact.getLocalContactPhones()
    if (!CollectionUtils.isEmpty(phones)) {
      // Only the first phone counts; a null value falls back to the same string as an empty phone
      // list.
      this.selectedPhone = phones[0]!!.value ?: StringTable.decode(81817)
    } else {
      this.selectedPhone = StringTable.decode(81817)
    }
    var bu = ContactsRepository.resolve(itemView.context)
    val avatarUrl = bu.getAvatarUrl(this.selectedPhone)
    if (avatarUrl != null) {
      avatarView.loadImage(avatarUrl, ImageShapes.CIRCLE)
    } else {
      // Clearing the Glide request keeps a recycled row from showing the previous contact's image.
      Glide.with(avatarView.context).clear(avatarView)
    }
    nameView.text = ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(
      this.selectedPhone!!
    )
    phoneView.text = this.selectedPhone
    var found = false
    for (item in owner.allContacts) {
      if (item.getLocalContactPhones().size > 0) {
        phones = item.getLocalContactPhones()
        val num = phones[0].value
        // A selected number matches when it equals the bound phone exactly or once the StringTable
        // prefix is put in front of it.
        if (num == this.selectedPhone || (StringTable.decode(81819) + num) == this.selectedPhone) {
          found = true
          break
        }
      }
    }
    // The checked state is worked out again on every bind because a recycled view keeps its last
    // state.
    checkBox.isChecked = found
    checkBox.setOnClickListener(object : View.OnClickListener {
      public override fun onClick(v: View?) {
        toggleSelection()
      }
    })
  }
}
