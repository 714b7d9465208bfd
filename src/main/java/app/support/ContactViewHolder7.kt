/*
 * Shows one phone contact in a picker list, with an avatar or coloured initials, a name, a number
 * and a checkbox. bindContact stores the contact and its first phone number in fields that
 * onRowClicked reads later. The selection lives in the adapter's selectedContacts collection,
 * which all rows share. Each tap on the row or checkbox adds the contact there or removes it, and
 * when a number exists the whole collection is reported to the listener.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

/**
 * ViewHolder for phone contact picker
 * Uses local contact's model
 */
class ContactViewHolder7(
    private val adapter: SpinningContactsAdapter,
    view: View,
    private val listener: ContactRemoveListener
) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView = view.findViewById(R.id.ivAvatar)
    private val cvImage: LinearLayout = view.findViewById(R.id.layoutInitials)
    private val tvInitials: TextView = view.findViewById(R.id.tvInitials)
    private val tvName: TextView = view.findViewById(R.id.tvName)
    private val tvMobile: TextView = view.findViewById(R.id.tvMobile)
    private val checkBox: CheckBox = view.findViewById(R.id.cbSelected)
    /**
     * Set by bindContact; onRowClicked reads it to decide whether the contact may be selected.
     */
    private var phoneNumber: String? = null
    private var contact: LocalContact? = null


    // A contact without a phone number can never be selected, and no change is reported for it
    private fun onRowClicked() {
        if (TextUtils.isEmpty(phoneNumber)) {
            checkBox.isChecked = false
            adapter.selectedContacts.remove(contact)
            return
        } else if (adapter.selectedContacts.contains(contact)) {
            checkBox.isChecked = false
            adapter.selectedContacts.remove(contact)
        } else {
            checkBox.isChecked = true
            contact?.let { adapter.selectedContacts.add(it) }
        }
        listener.onSelectedListChanged(adapter.selectedContacts)
    }

    fun bind(contact: LocalContact) {
        bindContact(contact)
    }

    private fun bindContact(contact: LocalContact) {
        this.contact = contact

        val phones = contact.localContactPhones
        // Takes the first phone's value, which may itself be null; a null or empty phone list uses
        // the StringTable fallback instead.
        phoneNumber = if (!CollectionUtils.isEmpty(phones)) {
            phones!!.firstOrNull()?.value
        } else {
            StringTable.get(21290)
        }

        val imageUrl: String? = ContactsRepository.resolve(itemView.context).getAvatarUrl(phoneNumber)
        // When there is no phone number the name lookup is skipped, so name stays null.
        val name: String? = phoneNumber?.let { ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(it) }
        if (!imageUrl.isNullOrEmpty()) {
            tvInitials.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.loadImage(imageUrl, ImageShapes.CIRCLE)
        } else {
            tvInitials.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            val initials = name?.let { Initials.initials(it) }
            // The classified initials choose the colour resource, and 0 is passed when there is no
            // name; mutate() keeps the colour change on this row's background copy instead of a
            // drawable shared with other rows.
            val startCharacter: Int? = initials?.let { Initials.classify(it) }
            (cvImage.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(
                    context = cvImage.context,
                    colorRes = startCharacter ?: 0
                )
            )
            tvInitials.text = initials
        }
        tvName.text = name
        tvMobile.text = phoneNumber
        // Read from the shared collection on every bind, because a recycled holder would otherwise
        // show the previous contact's state.
        checkBox.isChecked = adapter.selectedContacts.contains(contact)
        checkBox.setOnClickListener { onRowClicked() }
        itemView.setOnClickListener { onRowClicked() }
    }


}
