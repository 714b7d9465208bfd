/*
 * Binds one LocalContact row and toggles whether that contact is in the adapter's hidden-contacts
 * collection. bind picks the contact's first phone, asks ContactsRepository for an avatar URL and
 * a display name, and shows either the loaded image or a coloured initials badge. The checkbox
 * state is read from adapter.getHiddenContacts(), and clicks on the row or the checkbox go through
 * toggleSelection, which changes that collection and reports it to selectionListener. bind must
 * run before any click, because toggleSelection relies on contact and selectedPhone, which only
 * bind sets.
 */
package app.support

import android.graphics.drawable.Drawable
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

class ContactViewHolder9(
    val adapter: ContactListAdapter,
    view: View,
    private val selectionListener: SelectionListener
) : RecyclerView.ViewHolder(view) {
    private var contact: LocalContact? = null
    private val avatar: ImageView = view.findViewById<ImageView>(ViewIds.PP)
    private val avatarContainer: LinearLayout = view.findViewById<LinearLayout>(ViewIds.j)
    private val initialsView: TextView = view.findViewById<TextView>(ViewIds.cE)
    private val formattedNumberView: TextView = view.findViewById<TextView>(ViewIds.DS)
    private val phoneView: TextView = view.findViewById<TextView>(ViewIds.XR)
    private val checkBox: CheckBox = view.findViewById<CheckBox>(ViewIds.qL)
    private var selectedPhone: String? = null

    fun bind(contact: LocalContact) {
        this.contact = contact
        val localContactPhones = contact.localContactPhones
        // Only the first phone is used. An empty or null list falls back to a fixed decoded
        // string, and a null first entry throws at the !!.
        this.selectedPhone = if (!CollectionUtils.isEmpty(localContactPhones)) {
            localContactPhones[0]!!.value
        } else {
            StringTable.decode(57157)
        }

        val avatarUrl = ContactsRepository.Companion.resolve(
            this.itemView.context
        ).getAvatarUrl(this.selectedPhone)
        // An empty URL counts as missing, so the row falls through to the initials badge.
        val isAvatarAvailable = avatarUrl != null && avatarUrl.length > 0
        val contactsRepository = ContactsRepository.Companion.resolve(
            this.itemView.context
        )
        val displayName =
            contactsRepository.getDisplayNameOrNumber(this.selectedPhone.orEmpty())
        if (isAvatarAvailable) {
            this.initialsView.visibility = View.GONE
            this.avatar.visibility = View.VISIBLE
            this.avatar.loadImage(avatarUrl, ImageShapes.CIRCLE)
        } else {
            this.initialsView.visibility = View.VISIBLE
            this.avatar.visibility = View.GONE
            val initials: String = Initials.initials(displayName)
            val colorIndex: Int = Initials.classify(initials)
            // mutate() gives this row its own drawable state, so the colour does not leak into
            // other views that share the background. The cast throws if the background is not a
            // GradientDrawable.
            val drawable: Drawable? = this.avatarContainer.background.mutate()
            (drawable as GradientDrawable).setColor(
                ColorResolver.getColor(
                    this.avatarContainer.context,
                    colorIndex
                )
            )
            this.initialsView.text = initials
        }
        this.formattedNumberView.text = displayName
        this.phoneView.setText(this.selectedPhone)
        // Holders are recycled, so the checked state is rebuilt from the adapter's collection
        // rather than kept in the view.
        this.checkBox.isChecked = this.adapter.getHiddenContacts().contains(contact)
        this.checkBox.setOnClickListener(ClickListenerWrapper { view ->
            onCheckBoxClick(this, view)
        })
        this.itemView.setOnClickListener(ClickListenerWrapper { view ->
            onRowClick(this, view)
        })
    }

    /**
     * With an empty phone the contact is unchecked and removed, and it returns without notifying
     * the listener. Otherwise membership flips and the whole collection is reported. The CheckBox
     * toggles itself on click first, but the explicit isChecked here decides the final state.
     */
    private fun toggleSelection() {
        if (TextUtils.isEmpty(this.selectedPhone)) {
            this.checkBox.isChecked = false
            this.contact?.let { this.adapter.getHiddenContacts().remove(it) }
            return
        } else if (this.adapter.getHiddenContacts().contains(this.contact)) {
            this.checkBox.isChecked = false
            this.contact?.let { this.adapter.getHiddenContacts().remove(it) }
        } else {
            this.checkBox.isChecked = true
            this.adapter.getHiddenContacts().add(this.contact!!)
        }
        this.selectionListener.onSelectedListChanged(this.adapter.getHiddenContacts())
    }

    private fun onCheckBoxClick(holder: ContactViewHolder9, it: View) {
        holder.toggleSelection()
    }

    private fun onRowClick(holder: ContactViewHolder9, it: View) {
        holder.toggleSelection()
    }
}
