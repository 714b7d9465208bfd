/*
 * Binds one LocalContact into a list row. It takes the contact's first phone, asks
 * ContactsRepository for an avatar URL and a display name keyed by that phone, and then shows
 * either a circular image or a colored initials badge. It also points the remove button at the
 * listener for this contact. If the contact has no phones, a string from StringTable is used as
 * the phone.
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

class ContactViewHolder(
    private val callbacks: EidyaGameSelectedContactsAdapter,
    view: View,
    private val removeListener: ContactRemoveListener2
) : RecyclerView.ViewHolder(view) {
    private val avatarView = view.findViewById<ImageView>(ViewIds.contactAvatar)
    private val nameView = view.findViewById<TextView>(ViewIds.contactName)
    private val removeButton = view.findViewById<ImageButton>(ViewIds.removeButton)
    private val circleBackground: LinearLayout = view.findViewById(ViewIds.initialsBackground)
    private val initialsView: TextView = view.findViewById(ViewIds.initialsText)

    fun bind(contact: LocalContact) {
        // Use the first phone
        val phone =
            if (CollectionUtils.isEmpty(contact.localContactPhones)) StringTable.get(68580) else
                contact.localContactPhones[0].value

        val imageUrl = ContactsRepository.resolve(itemView.context).getAvatarUrl(phone)
        // orEmpty is applied only here, so the name lookup never receives null, while the avatar
        // lookup gets phone unchanged.
        val displayName = ContactsRepository.resolve(itemView.context).getDisplayNameOrNumber(phone.orEmpty())

        // Null and empty URLs both take the initials branch; only a non-empty URL loads an image.
        if (imageUrl == null || imageUrl.isEmpty()) {
            // Both views are set on every bind because rows are recycled; otherwise a row would
            // keep the previous contact's visibility.
            initialsView.visibility = View.VISIBLE
            avatarView.visibility = View.GONE

            val initialsString = Initials.initials(displayName)
            val circleItBabyColor = Initials.classify(initialsString)
            (circleBackground.background.mutate() as GradientDrawable).setColor(ColorResolver.getColor(circleBackground.context, circleItBabyColor))
            initialsView.text = initialsString
        } else {
            initialsView.visibility = View.GONE
            avatarView.visibility = View.VISIBLE

            avatarView.loadImage(imageUrl, ImageShapes.CIRCLE)
        }
        nameView.text = displayName
        // The listener is replaced on each bind, so a recycled row removes the contact it
        // currently shows.
        removeButton.setOnClickListener(ClickListenerWrapper { removeListener.onRemoveClicked(contact) })
    }
}
