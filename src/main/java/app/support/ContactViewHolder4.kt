/*
 * Binds one selected-contact row. It looks up the display name and avatar for the contact's first
 * phone number, then shows either the avatar image or a colored initials badge. Taps on the remove
 * button go to the remove listener. Views are looked up once in init and reused on every bind, so
 * bind sets visibility in both branches to reset recycled rows.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.data.model.LocalContact

class ContactViewHolder4(
    private val adapterListener: SpinningGameSelectedContactsAdapter,
    view: View,
    private val removeListener: OnContactRemoveListener
) : RecyclerView.ViewHolder(view) {
    private val nameView: TextView
    private val avatarView: ImageView
    private val removeButton: ImageButton
    private val initialsView: TextView
    private val badgeLayout: LinearLayout

    /**
     * The clicked view is not used; only the contact captured at bind time is reported.
     */
    private fun handleRemoveClick(holder: ContactViewHolder4, contact: LocalContact, view: View) {
        holder.removeListener.onRemoveClicked(contact)
    }

    fun bind(contact: LocalContact) {
        // A contact with no phones falls back to a StringTable value, which is then used for both
        // lookups below.
        val phoneNumber: String =
            if (!CollectionUtils.isEmpty(contact.getLocalContactPhones())) contact.localContactPhones[0].getValue() else StringTable.decode(
                84643
            )
        val avatarUrl: String? = ContactsRepository.Companion.resolve(itemView.context)
            .getAvatarUrl(phoneNumber)
        val repository: ContactsRepository =
            ContactsRepository.Companion.resolve(itemView.context)
        val displayName: String = repository
            .getDisplayNameOrNumber(phoneNumber)
        // A null URL and an empty URL both take the initials branch.
        if (avatarUrl != null && avatarUrl.length > 0) {
            initialsView.visibility = View.GONE
            avatarView.visibility = View.VISIBLE
            avatarView.loadImage(avatarUrl, ImageShapes.CIRCLE)
        } else {
            // No avatar: show the initials on a colored badge.
            initialsView.visibility = View.VISIBLE
            avatarView.visibility = View.GONE
            val initial = Initials.instance.initials(displayName)
            val colorNumber = Initials.instance.classify(initial)
            // mutate() gives this row its own drawable state, so setting the color does not change
            // other rows that share the same background resource.
            val background = badgeLayout.background.mutate()
            // Requires the badge background to be a GradientDrawable; any other type throws
            // ClassCastException here.
            val state = background as GradientDrawable
            state.setColor(
                ColorResolver.instance.getColor(badgeLayout.context, colorNumber)
            )
            initialsView.text = initial
        }
        nameView.text = displayName
        // A new listener is set on each bind, so a recycled holder reports the contact it
        // currently shows.
        removeButton.setOnClickListener(ClickListenerWrapper { view: View ->
            handleRemoveClick(
                this,
                contact,
                view
            )
        })
    }

    init {
        // Each cast fails with an exception if the id is missing from the row layout or names a
        // different view type.
        nameView = itemView.findViewById<View>(ViewIds.contactName) as TextView
        avatarView = itemView.findViewById<View>(ViewIds.contactAvatar) as ImageView
        removeButton = itemView.findViewById<View>(ViewIds.removeContactButton) as ImageButton
        badgeLayout = itemView.findViewById<View>(ViewIds.initialsBackground) as LinearLayout
        initialsView = itemView.findViewById<View>(ViewIds.contactInitials) as TextView
    }
}
